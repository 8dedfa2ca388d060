package com.framework.common;

import java.io.File;

public class Common {
	/**
	 * Deletes the file at path; a missing file is left as it is.
	 */
	public static void deleteFile(String path) {
		// File.delete reports failure only through its return value, which is dropped here, so
		// callers never learn that a delete failed.
		new File(path).delete();
	}
}
