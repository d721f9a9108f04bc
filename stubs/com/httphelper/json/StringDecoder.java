/*
 * Stand-in for the com.httphelper.json library, which no registry serves. It decodes nothing:
 * decode() returns the local address that stubs/stringdecoder.properties gives for that exact
 * encoded string, or the string unchanged where the file names none.
 */
package com.httphelper.json;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class StringDecoder {
	private static final Properties addresses = new Properties();

	static {
		try (InputStream in = StringDecoder.class.getResourceAsStream("/stringdecoder.properties")) {
			if (in != null)
				addresses.load(in);
		} catch (IOException e) {
		}
	}

	public static String decode(String encoded) {
		return addresses.getProperty(encoded, encoded);
	}
}
