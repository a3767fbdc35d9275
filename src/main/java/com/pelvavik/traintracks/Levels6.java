package com.pelvavik.traintracks;

/**
 * Fixed table of packed levels: each entry is the Base64 of Helpers.PackLevelBundle(level,
 * solution). Keep entries exactly as written; an entry's index is its level number.
 */
public class Levels6 {
    public static final String[] levels = {
            "conXz6YyR6nc0HE0tXD52kgg5SmhITVI0TZ4nCrIW9ZpoMMp/0Bh1Je4LOmmJG6fnwqk/LSlBE/L2z8SxVcFTk0VkCRqhZYnCoW79jnuq0BGl00O",
            "8u2HsQzRpacO8e/oghwLZ+IZyyYXjrOZzNBKWhR3TNaNj02mUou2LLjn4BPNQUe+zglTWjHcYgzK1HOolYvcm3DPzGMbc6OrSCQXgNEfrPEu4mszhgA=",
            "ouQ8HU1MIEN6x6dHMW3OojVy2U/ohhJAVW4NaM1FevH30pr7B5fSte4eDi+GEr0kL8iURj685wcqwbZNnxQTZQcJpgevWHE3HaNZFlKbxiewFTJZEg==",
            "krFwG3kBID7HLMq4lg11K7s/fcEDhPq7R2vDzGqLSfVnTfUcz4S0nmseiskEBinhtygsCfrcZj88JO4ldjSZzLPkySH+kCKIYo+LCJmpISGed8cN",
            "l1wLsLEqsA+HCq9KbmKn8yODmPce22lSTIuoHAoBedsrEYcyqLl4F5b9FVqC3JQxuRBq/woWxoU4hRUkMXlHW5U5+xl5CVt7UITxjxBY8gz/UqXqIjeiEdt/JZ2/fPZobjuN8nRZ",
    };
}
