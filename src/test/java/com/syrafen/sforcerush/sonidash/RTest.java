/*
 * Checks that every R id constant appears in the resource table that aapt dumps from the packaged
 * resources, with the same hex value, type and name.
 */
package com.syrafen.sforcerush.sonidash;

import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.Scanner;
import org.junit.Test;

public class RTest {

	@Test
	public void everyIdNamesItsResource() throws Exception {
		Process aapt = new ProcessBuilder("aapt", "dump", "resources", "target/sonidash.ap_").start();
		// The \A delimiter reads the whole dump as one token, and dots become underscores so the
		// package matches the entry format.
		String table = new Scanner(aapt.getInputStream()).useDelimiter("\\A").next().replace('.', '_');
		for (Class<?> type : R.class.getClasses()) {
			// Styleable fields include int arrays, which getInt cannot read.
			if (type == R.styleable.class) continue;
			for (Field id : type.getFields()) {
				String entry = String.format("0x%08x com_syrafen_sforcerush_sonidash:%s/%s:", id.getInt(null), type.getSimpleName(), id.getName());
				assertTrue(entry, table.contains(entry));
			}
		}
	}
}
