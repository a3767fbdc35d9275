package com.pelvavik.traintracks;

/**
 * Fixed table of packed levels: each entry is the Base64 of Helpers.PackLevelBundle(level,
 * solution). Keep entries exactly as written; an entry's index is its level number.
 */
public class Levels1 {
    public static final String[] levels = {
            "5JOZZjaD5TgFrcIQPp7aWA==",
            "JDIRvEi2EoUgH1Wx7zwUXg==",
            "9G7HuMMP+qbUbd0aCNcvDQ==",
            "dHFd84OPxeP0ogF+Bmm5DA==",
            "xFgCTcP1jB74j8zfmuPgTg==",
            "1DkYid0P9WzhqZzk1/BZWA==",
            "pMTjUzP3uACPu79+rHUSRA==",
            "NP0LE5WNquyhqJjUpu9lTw==",
            "NFYV1TUwFUOQfxaZW2lcTw==",
            "lI1OiGl7AO+S++Z7BUewDA==",
            "FJD+rQAOGErREWdDkUocRA==",
            "1KQbP+T7HSrz0ioLfMQXXg==",
            "1BnGL2XsRRyjhnpLeN0yDQ==",
            "6W7LapNytRoMNaKsS8XLv/FmpY+OIBsS",
            "iWnoHW/nCs8QIV2RPkwlzBv6lqmjLpYC",
            "2Q/G+jjbeYUVil0zKABxaxquA0sEYQ4=",
            "SS0voiDYYfklw+WZbip0IA6oT6160OoH",
            "mV3j4lEj1iipmI1Av4u53oqkTBzqwZkC",
            "uQfS+hbHlXaxQBiiApXONSr4oljdJV8=",
            "+RpqkzlF8NDM8Fu25Tsd5ASTNaVxErMC",
            "2T6KIopmqwS+t+L6oXv1xDKxuQve3RUI",
    };
}
