/*
 * Checks that each id field in both R classes matches an entry in the resource table that aapt
 * dumps from the packaged resources.
 */
package com.Lordevio.freesoundapp;

import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.Scanner;
import org.junit.Test;

public class RTest {
    @Test
    public void everyIdNamesItsResourceInThePackage() throws Exception {
        Process dump = new ProcessBuilder("aapt", "dump", "resources", "target/freesoundapp.ap_").start();
        // The "\A" delimiter makes next() return the whole output as one string.
        String table = new Scanner(dump.getInputStream()).useDelimiter("\\A").next();
        for (Class<?> r : new Class<?>[] {R.class, com.Lordevio.freesoundapp.resources.R.class}) {
            for (Class<?> type : r.getClasses()) {
                for (Field id : type.getFields()) {
                    // Ids are written as eight hex digits, so 42 becomes 0x0000002a.
                    String entry = String.format("spec resource 0x%08x com.Lordevio.freesoundapp:%s/%s:",
                            id.getInt(null), type.getSimpleName(), id.getName());
                    assertTrue(entry, table.contains(entry));
                }
            }
        }
    }
}
