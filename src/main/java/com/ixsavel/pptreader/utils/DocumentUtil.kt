/*
 * Scans the device's shared media table for PowerPoint files and appends each existing, non-empty
 * one to a list that the caller supplies. scanData queries the external Files collection newest
 * first and builds a file path for each row from the columns that the running Android version
 * offers. It keeps only the "ppt" and "pptx" extensions, then builds Folder and Document objects
 * for them. Those objects and the folder maps live only in local variables, so the Files added to
 * the list are the only result the caller receives.
 */
package com.ixsavel.pptreader.utils

import android.content.Context
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.util.Log
import android.webkit.MimeTypeMap
import com.ixsavel.pptreader.model.Document
import com.ixsavel.pptreader.model.Folder
import java.io.File

class DocumentUtil {

    /**
     * Appends to list and never clears it, so calling this twice on the same list adds every
     * matching file again; a null cursor leaves the list unchanged.
     */
    fun scanData(
        context: Context,
        list: MutableList<File>
    ) {
        val arrMedia = ArrayList<Document>()
        val arrFolder = ArrayList<Folder>()
        val folderNames = HashMap<Long, String>()
        val folderId = HashMap<Long, String>()

        // From Android Q on, the file location comes from RELATIVE_PATH plus DISPLAY_NAME and the
        // title from DISPLAY_NAME; earlier versions read the absolute path from DATA and the title
        // from TITLE, which is why each row below branches on the same version check.
        val projection: Array<String> = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            arrayOf(
                MediaStore.Files.FileColumns.MEDIA_TYPE,
                MediaStore.Files.FileColumns.RELATIVE_PATH,
                MediaStore.Files.FileColumns.DISPLAY_NAME,
                MediaStore.MediaColumns._ID,
                MediaStore.MediaColumns.BUCKET_DISPLAY_NAME,
                MediaStore.MediaColumns.BUCKET_ID,
            )
        } else {
            arrayOf(
                MediaStore.Files.FileColumns.MEDIA_TYPE,
                MediaStore.MediaColumns.DATA,
                MediaStore.MediaColumns.TITLE,
                MediaStore.MediaColumns._ID,
                MediaStore.MediaColumns.BUCKET_DISPLAY_NAME,
                MediaStore.MediaColumns.BUCKET_ID,
                MediaStore.Images.ImageColumns.DATE_ADDED
            )
        }

        val extensions = listOf("pdf", "doc", "docx", "ppt", "pptx", "xls", "xlsx", "txt", "csv")
        val mimeTypes = ArrayList<String>()
        extensions.forEach {
            MimeTypeMap.getSingleton().getMimeTypeFromExtension(it)?.let { mimeType ->
                mimeTypes.add("'" + mimeType + "'")
            }
        }
        // Newest rows come first, so list receives the most recently added files first.
        val sort = MediaStore.Files.FileColumns.DATE_ADDED + " DESC"
        val selection = MediaStore.Files.FileColumns.MIME_TYPE + " IN (" + mimeTypes.joinToString() + ")"
        val tableUri = MediaStore.Files.getContentUri(MediaStore.VOLUME_EXTERNAL)

        context.contentResolver.query(tableUri, projection, null, null, sort)
            ?.use { cursor ->
                while (cursor.moveToNext()) {
                    try {
                        val id = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns._ID))
                        // On Q and later the title is the display name up to its last dot, for
                        // example "deck.v2.pptx" gives "deck.v2"; a name without a dot is kept
                        // whole.
                        val title = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            val name = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DISPLAY_NAME))
                            val dotIndex = name.lastIndexOf(".")
                            if (dotIndex != -1) {
                                name.substring(0, dotIndex)
                            } else {
                                name
                            }
                        } else {
                            cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.TITLE))
                        }

                        // For RELATIVE_PATH "Download/" and name "deck.pptx" this gives
                        // "sdcard/Download/deck.pptx"; the existence, size and date checks below
                        // open this string.
                        val filePath = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            "sdcard/" + cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.RELATIVE_PATH)) +
                                    cursor.getString(
                                        cursor.getColumnIndexOrThrow(
                                            MediaStore.Files.FileColumns.DISPLAY_NAME
                                        )
                                    )
                        } else {
                            cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA))
                        }
                        // Holds only the folder part on Q and later ("sdcard/Download/"); before Q
                        // it is the same full path as filePath.
                        val path: String =
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                "sdcard/" + cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.RELATIVE_PATH))
                            } else {
                                cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA))
                            }
                        // Appends the row id to the collection URI, so id 42 gives that URI ending
                        // in "/42".
                        val uri = Uri.withAppendedPath(tableUri, "$id")

                        val folderColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_ID)
                        val folderNameColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_DISPLAY_NAME)
                        val idFolder = cursor.getLong(folderColumn)
                        // File.lastModified returns 0 when the file can't be found, so this value
                        // only means something for rows that pass the existence check below.
                        val date = File(filePath).lastModified()

                        // Only PowerPoint files are kept; the extension is taken from the path
                        val pathParts = filePath.split(".")
                        val typeMedia: String
                        val typeDocument: String
                        if (pathParts.isEmpty()) {
                            typeMedia = "pdf"
                            typeDocument = "pdf"
                        } else {
                            // Text after the last dot of the whole path, in lower case, for
                            // example "sdcard/Download/deck.PPTX" gives "pptx". A path with no dot
                            // yields the whole path, which then matches nothing.
                            typeDocument = pathParts[pathParts.size - 1].trim().lowercase()
                            Log.d("android_log", "scanData: ${typeDocument}")
                            typeMedia = when (typeDocument) {
                                "ppt", "pptx" -> {
                                    "powerpoint"
                                }
                                else -> {
                                    // Leaves the when and the try and moves to the next cursor
                                    // row, so only "ppt" and "pptx" files (in any case) reach the
                                    // size check.
                                    continue
                                }
                            }
                        }

                        // Rows whose path doesn't resolve to an existing file, or whose file is
                        // empty, are dropped without a Folder or Document.
                        if (File(filePath).exists() && File(filePath).length() > 0) {
                            // folderNames holds each bucket id once, so the first kept file of a
                            // bucket creates its Folder and later files of that bucket reuse it.
                            if (!folderNames.containsKey(idFolder)) {
                                val folderName = cursor.getString(folderNameColumn)
                                val newFolder = Folder(idFolder.toInt(), folderName)
                                folderNames[idFolder] = folderName
                                arrFolder.add(newFolder)
                            }
                            // Converts bytes to megabytes as a float, for example 3,145,728 bytes
                            // gives 3.0.
                            val sizeMb = File(filePath).length() / 1024.0f / 1024
                            val document =
                                Document(
                                    id.toInt(),
                                    idFolder.toInt(),
                                    title,
                                    uri.toString(),
                                    filePath,
                                    path,
                                    typeMedia,
                                    typeDocument,
                                    false,
                                    false,
                                    size = sizeMb,
                                    lastModify = date,
                                )
                            arrMedia.add(document)
                            // Runs only after the Document is built, so a row whose construction
                            // throws reaches neither arrMedia nor list.
                            list.add(File(filePath))
                        }
                    } catch (e: Exception) {
                        // Rows that can't be read are skipped
                    }
                }

                cursor.close()

                folderNames.clear()
                folderId.clear()
                // Logs how many Documents were built in this call.
                Log.d("dsk1", "arrMedia: ${arrMedia.size}")
            }
    }
}
