package com.pelvavik.traintracks;

/**
 * Fixed table of packed levels: each entry is the Base64 of Helpers.PackLevelBundle(level,
 * solution). Keep entries exactly as written; an entry's index is its level number.
 */
public class Levels4 {
    public static final String[] levels = {
            "ODM3CSInWpLPAZpgpTiuo6OhMiFlEA9bbU0jfSjT9t7Xpp5gylBZlclkcN7ug7foN0i4yUrXURo=",
            "6IBs7H1+0f01+bI7wei1u8m4gFmxWhRMBkAomuL59zujOB8ZnNnV4rkawP0+8C8mtJCx5Y55vAM=",
            "WLDb7nZSM3/n00ay9z1G7Lnu41Bpj/Jw4D9rp+/ZezxuOh7DuBJbX8IuTWOLd6oAdC309VSOwgM=",
            "qAPW7FRwbNlDyyL/YP7cgdUrR1OfOCBOfMosKyOMwsv6M+JmA6GZqI3etWuR98Dh09yw6p5XULcA",
            "eG7cRfabL2doD+IY97gcZb3zuutr1pqQQJcdDY1iY4wk/pK/KYyOPGrk5hlgIW4G8a7Z9czrAg==",
            "6BHgc94yGOFSNJ4KYAhXAktSJnn8UquxJVQHxi28IKEt5hAlkbFZnZssh9qg4reDlQ/v9VSOwgM=",
            "6NQYbA+H6/i451Bj7O71ewqeUFxOYPcBL83y/77n1H9G46LOKrEhbW5Iypiz6luZ/Q07ih+lEw==",
            "OL86MVCYS9OuxW9Lc2QJ1zbcRub5/gHkNLmtwpaODOoYfX17JtOsWFEz2fjLSkwjnK3uc42niAA=",
    };
}
