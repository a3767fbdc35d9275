package com.pelvavik.traintracks;

/**
 * Fixed table of packed levels: each entry is the Base64 of Helpers.PackLevelBundle(level,
 * solution). Keep entries exactly as written; an entry's index is its level number.
 */
public class Levels5 {
    public static final String[] levels = {
            "eNVhg6/hYkwintJZV171SPFG/p7AltA9GLYMu4fPakkVbuph3hCBIhuBreFYbZQYi5532IKJEw==",
            "yOhCaVhOo8vcgUaVlcrvEVVodGOu2BqKE4zR0Unuj4G0qGrl3AweG2WSXk87wqzmnaVeTJrXURo=",
            "KDxnO/NlOgPkoRjWaOXp5I4dSzLU7DYGpXOuldTFyVdeLzkf6vNXj06Sdg29mrvw5tJWxmtKKKUA",
            "nQJGH0jrNu3h0yxytHV7lyxS3miQTriFXkwltwXRphu0GfzJBQJtENpFrpDhmExoKw9HcDzX4K6MXXQEDq298mgqYdsFXg==",
            "QnDi5z5aIJ3PH4Z5iabRQptFZwQjeRJh5ZGVtKh7iwQ3a1GtAa9bQ9nwJbQbVjN2yifv6cLZYohszpH18VdQ64+2bax0nvhzMfjXQ2QQxeAsj8cN",
    };
}
