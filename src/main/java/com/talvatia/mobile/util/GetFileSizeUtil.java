/*
 * File and zip helpers. They measure a single file, sum the lengths of files under a directory
 * tree, count the files in that tree, format byte counts with B/K/M/G units, list the file entries
 * of a zip, and open one entry of a zip as a stream.
 */
package com.talvatia.mobile.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;

public class GetFileSizeUtil {
    /**
     * 获取文件指定文件的大小
     */
    public long getFileSizes(File f) throws Exception {
        long size = 0;
        if (f.exists()) {
            FileInputStream fis = null;
            fis = new FileInputStream(f);
            try {
                // available() on a new FileInputStream over a regular file is used as its size.
                size = fis.available();
            } finally {
                fis.close();
            }
        } else {
            // A missing file is created empty, and 0 is returned.
            f.createNewFile();
            System.out.println("文件不存在");
        }
        return size;
    }

    /**
     * 获取文件指定文件夹
     */
    public long getFileSize(File f) throws Exception {
        long size = 0;
        // listFiles returns null when f is not a readable directory, so f must be one.
        // Subdirectories are summed through recursion.
        File flist[] = f.listFiles();
        for (int i = 0; i < flist.length; i++) {
            if (flist[i].isDirectory()) {
                size = size + getFileSize(flist[i]);
            } else {
                size = size + flist[i].length();
            }
        }
        return size;
    }

    /**
     * 转换文件大小
     */
    public String FormetFileSize(long fileS) {
        DecimalFormat df = new DecimalFormat("#.00");

        String fileSizeString = "";

        // The limits are 1024, 1024² and 1024³; for example 1536 gives 1.50K, and 500 gives
        // 500.00B.
        if (fileS < 1024) {
            fileSizeString = String.valueOf(df.format((double) fileS)) + "B";
        } else if (fileS < 1048576) {

            fileSizeString = String.valueOf(df.format((double) fileS / 1024)) + "K";
        } else if (fileS < 1073741824) {
            fileSizeString = String.valueOf(df.format((double) fileS / 1048576)) + "M";
        } else {
            fileSizeString = String.valueOf(df.format((double) fileS / 1073741824)) + "G";
        }
        return fileSizeString;
    }

    /**
     * 获取文件个数
     */
    public long getlist(File f) {
        long size = 0;
        File flist[] = f.listFiles();
        // Every entry is counted first. Each subdirectory then adds its own count and takes back
        // the one it used itself, so only files are counted. For example, 2 files plus a
        // subdirectory holding 3 files gives 3 + 3 - 1 = 5.
        size = flist.length;
        for (int i = 0; i < flist.length; i++) {
            if (flist[i].isDirectory()) {
                size = size + getlist(flist[i]);
                size--;
            }
        }
        return size;

    }
    
    public static List<File> getFileList(String zipFileString, boolean bContainFolder, boolean bContainFile)
            throws Exception {
        List<File> fileList = new ArrayList<File>();

        ZipInputStream inZip = new ZipInputStream(new FileInputStream(zipFileString));

        ZipEntry zipEntry;

        String szName = "";

        try {
            while ((zipEntry = inZip.getNextEntry()) != null) {
                szName = zipEntry.getName();
                // Only non-directory entries are added, each as a File made from the entry's path
                // name within the zip.
                if (zipEntry.isDirectory()) {
                    // 目录不加入列表
                    szName = szName.substring(0, szName.length() - 1);
                } else {
                    File file = new File(szName);
                    fileList.add(file);
                }
            }
        } finally {
            inZip.close();
        }
        return fileList;
    }
    
    
    public static InputStream upZip(String zipFile,String fileName) throws Exception {
        final ZipFile mzipFile = new ZipFile(zipFile);
        ZipEntry diffZipEntry = mzipFile.getEntry(fileName);
        // Closing the returned stream also closes the ZipFile, so the caller must close it.
        // fileName must name an existing entry.
        return new FilterInputStream(mzipFile.getInputStream(diffZipEntry)) {
            @Override
            public void close() throws IOException {
                try {
                    super.close();
                } finally {
                    mzipFile.close();
                }
            }
        };
    }

}
