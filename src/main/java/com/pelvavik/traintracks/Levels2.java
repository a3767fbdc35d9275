/*
 * Holds one table of packed levels as Base64 strings, looked up by index. An entry turns back into
 * its level and solution by Base64-decoding it and passing the bytes to Helpers.UnpackLevelBundle,
 * as BonusTest does with the Levels3 table of the same form.
 */
package com.pelvavik.traintracks;

/**
 * Fixed table of packed levels: each entry is the Base64 of Helpers.PackLevelBundle(level,
 * solution). Keep entries exactly as written; an entry's index is its level number.
 */
public class Levels2 {
    /**
     * The array length is the number of levels in the table; GameTest passes a table's length in
     * the same way as the level count to PuzzleHelpers.GetWonGames and GetInProgressGames. Results
     * there are indexed by level, so won[0] is level 1. Inserting or removing an entry therefore
     * gives every later level a new number. Also, final fixes only the array reference, so an
     * element can still be assigned at run time, which would change the level shown at that index.
     */
    public static final String[] levels = {
            "jqHdCw7W/nib3ZERHeHEkBAM5SYvJFNBS3Q/DNERyNhO",
            "XkceFZ7ssT0ALms5s/tAvSqYsoTUGLe52WLDkFbgGVki",
            "Thr9UbG7kwncl2jS5FPiP7UGUrdr5FiAoLfU3QduebQB",
            "3jSy9KkdLYSPXS85cFSHIcsV00niFVMYB5s1QcdrwTEL",
            "HkWTVyM4bJn2kfmOe4OLsoHtJBbGuoimSg61QZj1uBNP",
            "noHm6aHKIuxe/+5U/JGwh00RUfmee81PbBCu+SGF35kB",
            "bj306uQ+yBQ7Yho1d/18/j9NBJv2MbQ25mxcPUiOtnon",
            "Lo/BnvMITXfGrUZqIzytsDWK0W1kftF2/WTsjdp9ZPRF",
            "zg+9VuDqb45cIxPDFtjiB6qc2kfuKxrVVwCVtQj373FT",
            "jtMLL1pOeOM0lHlvAXeHAM2qylP6aAyST/wnU8k9JGtO",
            "bs2R44imJOSkHWIw0fw76OuQXnqVX+qKtlkV/SrwcEki",
            "zk3PyLUnicKzG/y3YN83BKS/TQWNIm7sObosFIQJU1lO",
            "PgfxPgmEcYIQ/DtOgcQe9x3iSc9GreLY/pyPmJDCFXc8",
            "LhrzdK5Zti/AxLPewkf69Kax4A1M6RMdNLEeIcgJspkB",
            "vrkaUoHYb09Vm8HvuVW4lOGNhxm+zVvKHtZUEQiSeltO",
            "fqX2h0gupmFxJLlHgTcdnb8T0TiIrLhTCiSC5x6CJGtO",
            "HjSN97DVoKj+ax06YHsUvnowzeSbpngf9B+gpRIw3zo=",
            "09x3olBCmpAkl/L+yzOhoUy9lg0E4K+lTQcQnJKASZHmHCEP5IvYgv8iBgQ=",
            "c2m4k25p+zJdDVwd5RXazyzE0W3sFO1uXlMary37M2hUuyP9LWIX4AH+yws=",
            "k299+HuEMz6QJX55wkzkSc85DSINb2yK3ZwmMwiKDMt0TiKwcrjeHILt9ho=",
            "AzCggloaQAfxkshJfEvVq1WHlX66IjB2Ah3g6+zmmsjHHWjwjmtisSCHORQ=",
            "88MF+sgzHX8pHdSO3Dk4yYpj4o4q0gXfXPKa+DMBgQp3dhHTkW5cB5PSIhs=",
            "wzovA7m5YgehHhk5EmIlVLCgIz+9nrFenEhqueYTTkc7QjvbchmgS8xAFA==",
            "oz3HqOT0e7HOHof/U2Ay9O4sPB9DmTlmtdvLkO0qwXt1vSk8xMlwgh1M4wM=",
            "A6zkNt4IjH7c+05ZfBM39PwLjJZ0VgioHgxKWIQvpF3ShD9TkVRaHNZt",
            "48riv+QaqS1GxIRu0/344AT5disfwxlGVCadJmbFuLhKrF+EzVPryu2xVBg=",
            "w7AVDWdsdWrlPUfKsU4ZcIXqnhXBzXjo/wl0u2hyfOMM47S74bCEVMxAFA==",
            "w2/UnPUmCTAVlDq1wUGZ2dlC2zFpWgt2yfSs2t/Dms3Ovn8fkRmKuK0kFA==",
            "k5Af/PV0TrIkwUJRN6XAcNWERcXNSgRpXIm44RLnytCrI9p9FfXdFw38Pxw=",
            "Q0bVt/aHorKsUwBusokKfWlXsCeZm7wuSsawruUTz5dBIMcYxU1XmrjgxhQ=",
            "szg51jblM+oxkcf3ljFV4z8emA4JGpvOjWkv96Tj4SXjeWLiFvTf4UUbORQ=",
            "U8oyO7mVDlv8qYKPpFeixsGuolE+VA+hQ/1tTPwpYL98btA7xEAHX/sn1Qs=",
            "A5yJA+L3czmIOtNPRvksdqp7S0d+7O1BDBxMbhMbZji69Pk62ctIKvsn1Qs=",
    };
}
