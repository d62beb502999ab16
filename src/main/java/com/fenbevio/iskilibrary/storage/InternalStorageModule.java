package com.fenbevio.iskilibrary.storage;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * Files of the app's internal storage, kept as getFilesDir()/<folder>/<file>.
 */
public class InternalStorageModule {

    /**
     * Every method that takes a folder and a file goes through here. listFiles,
     * listFilesByLastModified and delete build their own paths, and there a null folder throws.
     */
    private static File getFile(Context context, String folder, String file) {
        File directory = folder == null ? context.getFilesDir() : new File(context.getFilesDir(), folder);
        return new File(directory, file);
    }

    /**
     * Returns the content as UTF-8 text, or null when the file does not exist or cannot be read.
     * A null folder means the file lies directly in getFilesDir().
     */
    public static String openFile(Context context, String folder, String file) {
        File f = getFile(context, folder, file);
        if (!f.isFile()) {
            return null;
        }

        try (FileInputStream inputStream = new FileInputStream(f)) {
            byte[] bytes = new byte[(int) f.length()];
            int offset = 0;
            // A read may return fewer bytes than asked, so this loops until the buffer is full or
            // the stream ends.
            while (offset < bytes.length) {
                int read = inputStream.read(bytes, offset, bytes.length - offset);
                if (read < 0) {
                    break;
                }
                offset += read;
            }
            // Only the bytes actually read are decoded. If the file shrank after length(), 10
            // bytes read into a 12-byte buffer give 10 bytes of text.
            return new String(bytes, 0, offset, StandardCharsets.UTF_8);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Reads a Java-serialised object; null when the file is missing or not readable as one.
     */
    public static Object openFileObject(Context context, String folder, String file) {
        // A missing file throws FileNotFoundException, which is an IOException, so this also
        // returns null.
        try (ObjectInputStream inputStream = new ObjectInputStream(new FileInputStream(getFile(context, folder, file)))) {
            return inputStream.readObject();
        } catch (IOException | ClassNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Writes the content as UTF-8 text, replacing an existing file; the folder is created when
     * needed.
     */
    public static void saveFile(Context context, String folder, String file, String content) {
        File f = getFile(context, folder, file);
        // mkdirs does nothing when the folder already exists. With a null folder the parent is
        // getFilesDir().
        f.getParentFile().mkdirs();

        // FileOutputStream truncates an existing file, so shorter content leaves none of the old
        // bytes behind.
        try (FileOutputStream outputStream = new FileOutputStream(f)) {
            outputStream.write(content.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * The names of the files in the folder, or null when the folder does not exist.
     */
    public static String[] listFiles(Context context, String folder) {
        return new File(context.getFilesDir(), folder).list();
    }

    /**
     * The names of the files in the folder, the most recently modified first (a newly saved ticket
     * comes first); null when the folder does not exist.
     */
    public static String[] listFilesByLastModified(Context context, String folder) {
        // listFiles gives null when the folder is missing or is not a directory.
        File[] files = new File(context.getFilesDir(), folder).listFiles();
        if (files == null) {
            return null;
        }

        // b is compared before a, giving newest first. Long.compare avoids the overflow that
        // subtracting the timestamps could cause.
        Arrays.sort(files, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));

        String[] names = new String[files.length];
        for (int i = 0; i < files.length; i++) {
            names[i] = files[i].getName();
        }
        return names;
    }

    /**
     * Deletes a file given by its path below getFilesDir(), e.g. "salecardWallet/1234".
     */
    public static void delete(Context context, String relativePath) {
        // The result of delete is ignored, so a missing file causes no error.
        new File(context.getFilesDir(), relativePath).delete();
    }
}
