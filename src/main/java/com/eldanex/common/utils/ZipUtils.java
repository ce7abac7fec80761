package com.eldanex.common.utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.zip.CRC32;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Packs folders into zip files.
 */
public final class ZipUtils {

	/** Entries are stored as they are. */
	public static final int STORAGE_METHOD__STORE = ZipEntry.STORED;
	/** Entries are deflated. */
	public static final int STORAGE_METHOD__COMPRESS = ZipEntry.DEFLATED;

	private ZipUtils() {
	}

	/**
	 * Zips the files of the directory into the zip file, by their paths relative to the directory.
	 * Subdirectories are packed only when recursive is set. The zip file itself is never packed,
	 * even when it lies inside the directory.
	 *
	 * @param storageMethod STORAGE_METHOD__STORE or STORAGE_METHOD__COMPRESS; null compresses
	 * @param compressionLevel the deflate level, 0 to 9; null keeps the default
	 */
	public static void zipDirectory(File directory, File zipFile, boolean recursive, Integer storageMethod,
			Integer compressionLevel) throws IOException {
		File target = zipFile.getCanonicalFile();
		try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(zipFile))) {
			zip.setMethod(storageMethod != null ? storageMethod : STORAGE_METHOD__COMPRESS);
			if (compressionLevel != null) {
				zip.setLevel(compressionLevel);
			}
			addFiles(zip, directory, "", recursive, storageMethod != null && storageMethod == STORAGE_METHOD__STORE, target);
		}
	}

	private static void addFiles(ZipOutputStream zip, File directory, String prefix, boolean recursive, boolean store,
			File target) throws IOException {
		File[] files = directory.listFiles();
		if (files == null) {
			throw new IOException("Cannot list " + directory);
		}
		for (File file : files) {
			if (file.isDirectory()) {
				if (recursive) {
					addFiles(zip, file, prefix + file.getName() + "/", true, store, target);
				}
			} else if (!file.getCanonicalFile().equals(target)) {
				byte[] bytes = Files.readAllBytes(file.toPath());
				ZipEntry entry = new ZipEntry(prefix + file.getName());
				if (store) {
					// A stored entry must carry its size and checksum before its data.
					CRC32 crc = new CRC32();
					crc.update(bytes);
					entry.setSize(bytes.length);
					entry.setCompressedSize(bytes.length);
					entry.setCrc(crc.getValue());
				}
				zip.putNextEntry(entry);
				zip.write(bytes);
				zip.closeEntry();
			}
		}
	}
}
