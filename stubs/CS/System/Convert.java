// Stand-in for the maker's C#-style runtime: Base64 conversion, as C#'s System.Convert.
package CS.System;

import java.util.Base64;

public class Convert {
	public static byte[] FromBase64String(String s) {
		return Base64.getDecoder().decode(s);
	}

	public static String ToBase64String(byte[] b) {
		return Base64.getEncoder().encodeToString(b);
	}
}
