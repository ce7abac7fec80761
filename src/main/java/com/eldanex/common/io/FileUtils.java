package com.eldanex.common.io;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * Copies files to and from streams.
 */
public final class FileUtils {

	private FileUtils() {
	}

	/**
	 * Copies the file's bytes to the stream; the stream is left open.
	 */
	public static void writeFileToStream(OutputStream outputStream, File file) throws IOException {
		Files.copy(file.toPath(), outputStream);
	}

	/**
	 * Stores the stream's bytes in the file; the stream is left open. An existing file is replaced
	 * when overwrite is set, and is an IOException otherwise.
	 */
	public static void storeFileFromStream(InputStream inputStream, File file, boolean overwrite) throws IOException {
		if (overwrite) {
			Files.copy(inputStream, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
		} else {
			Files.copy(inputStream, file.toPath());
		}
	}
}
