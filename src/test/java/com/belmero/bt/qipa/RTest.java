/*
 * Uses reflection to check that every int constant in R's nested classes is unique, has package
 * byte 0x7f and shares one type byte per class, with no two classes sharing a type byte.
 */
package com.belmero.bt.qipa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class RTest {
	@Test
	public void idsAreDistinctInPackageAndTypedByClass() throws Exception {
		Map<Integer, String> names = new HashMap<>();
		Map<Integer, String> types = new HashMap<>();
		assertEquals(7, R.class.getClasses().length);
		for (Class<?> type : R.class.getClasses()) {
			Integer typeByte = null;
			for (Field field : type.getFields()) {
				String name = type.getSimpleName() + "." + field.getName();
				int id = field.getInt(null);
				assertNull(name + " shares its id", names.put(id, name));
				assertEquals(name, 0x7f, id >>> 24);
				if (typeByte == null) {
					// The first field fixes the class's type byte, for example 0x7f030004 gives
					// 0x03.
					typeByte = (id >> 16) & 0xff;
					assertNull(name + " shares its type byte", types.put(typeByte, type.getSimpleName()));
				}
				assertEquals(name, (int) typeByte, (id >> 16) & 0xff);
			}
			// A class with no fields leaves typeByte null and fails here.
			assertTrue(type.getSimpleName() + " is empty", typeByte != null);
		}
		assertEquals(0x7f030004, R.layout.super_login);
	}
}
