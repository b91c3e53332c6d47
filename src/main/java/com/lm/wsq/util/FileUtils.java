/*
 * Helpers to create a directory, test existence, delete files by age recursively, and measure a
 * file's size. Errors are logged or swallowed, so callers get false, zero or no effect instead of
 * an exception.
 */
package com.lm.wsq.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public class FileUtils {

    /**
     * True if dir already is a directory or could be made one; the isDirectory check after mkdirs
     * covers the directory appearing meanwhile.
     */
    public static boolean ensureDirectory(File dir) {
        try {
            if (dir.exists()) {
                if (!dir.isDirectory()) {
                    throw new IOException("File " + dir + " is not a directory.");
                }
            } else if (!dir.mkdirs() && !dir.isDirectory()) {
                throw new IOException("Unable to create directory " + dir);
            }
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    public static boolean fileExists(String fileName) {
        return new File(fileName).exists();
    }

    /**
     * Walks directories depth first and deletes only plain files whose age is at least expTime ms;
     * for example, 86400000 removes files modified a day or more ago. Directories themselves are
     * kept.
     */
    public static void deleteFilesOlderThan(String filename, long expTime) {
        try {
            File file = new File(filename);
            if (file.exists()) {
                if (file.isFile() && isExpired(file.lastModified(), expTime)) {
                    file.delete();
                } else if (file.isDirectory()) {
                    // listFiles can return null; the resulting exception is swallowed and ends the
                    // walk of this directory only.
                    File[] files = file.listFiles();
                    for (int i = 0; i < files.length; i++) {
                        deleteFilesOlderThan(files[i].getPath(), expTime);
                    }
                }
            }
        } catch (Exception e) {
        }
    }

    private static boolean isExpired(long originalTime, long expTime) {
        return System.currentTimeMillis() - originalTime >= expTime;
    }

    public static long getFileLength(File f) {
        long length = 0;
        if (f.exists()) {
            FileInputStream input = null;
            try {
                input = new FileInputStream(f);
                // Size comes from the file channel; a missing file or a failure gives zero.
                length = input.getChannel().size();
                try {
                    input.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } catch (Exception e2) {
                e2.printStackTrace();
                if (input != null) {
                    try {
                        input.close();
                    } catch (IOException e3) {
                        e3.printStackTrace();
                    }
                }
            } catch (Throwable th) {
                if (input != null) {
                    try {
                        input.close();
                    } catch (IOException e4) {
                        e4.printStackTrace();
                    }
                }
                throw th;
            }
        }
        return length;
    }
}
