package com.eltaria.farmmachinery.utils

import android.content.Context
import java.io.File

/**
 * The app's folders, all under its own external files dir (or files dir when there is none).
 */
object FileUtil {
    lateinit var DIR_HOME: String
    lateinit var VIDEO_PATH: String
    lateinit var RxSDCard_PATH: String
    lateinit var RXCROPSDCARD_PATH: String
    lateinit var LOG_FILE: String
    lateinit var DOWNLOADFILE: String

    fun init(context: Context) {
        DIR_HOME = (context.getExternalFilesDir(null) ?: context.filesDir).absolutePath
        VIDEO_PATH = "$DIR_HOME/video"
        RxSDCard_PATH = "$DIR_HOME/RxSDCard"
        RXCROPSDCARD_PATH = "$DIR_HOME/RxCrop"
        LOG_FILE = "$DIR_HOME/log"
        DOWNLOADFILE = "$DIR_HOME/download"
    }

    fun cretFile() {
        for (path in arrayOf(VIDEO_PATH, RxSDCard_PATH, RXCROPSDCARD_PATH, LOG_FILE, DOWNLOADFILE)) {
            File(path).mkdirs()
        }
    }

    /**
     * Total bytes of the files under file; a missing folder counts 0.
     */
    fun getFolderSize(file: File): Long {
        if (!file.isDirectory) return file.length()
        return file.listFiles()?.sumOf { getFolderSize(it) } ?: 0L
    }

    fun getFormatSize(size: Double): String {
        val kb = size / 1024
        if (kb < 1) return "${size.toLong()}B"
        val mb = kb / 1024
        if (mb < 1) return String.format("%.2fKB", kb)
        val gb = mb / 1024
        if (gb < 1) return String.format("%.2fMB", mb)
        return String.format("%.2fGB", gb)
    }

    /**
     * Deletes everything under filePath, and filePath itself when deleteThisPath is true.
     */
    fun deleteFolderFile(filePath: String, deleteThisPath: Boolean) {
        val file = File(filePath)
        if (file.isDirectory) {
            file.listFiles()?.forEach { deleteFolderFile(it.absolutePath, true) }
        }
        if (deleteThisPath) file.delete()
    }

    /**
     * 2 for png, 3 for mp4 video, 1 for anything else (sent as jpeg).
     */
    fun getFileType(fileName: String): Int {
        val name = fileName.lowercase()
        return when {
            name.endsWith(".png") -> 2
            name.endsWith(".mp4") -> 3
            else -> 1
        }
    }
}
