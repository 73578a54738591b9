/*
 * Finds office, PDF and text documents on shared storage through MediaStore and gathers small
 * helpers for document access. scanData queries the external Files collection and rebuilds each
 * row's path from columns that depend on the Android version. It then classifies the row by
 * extension, drops missing or small files, and appends each accepted file to the caller's list
 * while building Document and Folder records keyed by bucket id. hasManagerPermission reports
 * all-files access, openFile prepares a document picker intent, and getFileDocument reads a file
 * name and extension from a content Uri.
 */
package com.ixsavel.pptreader.utils

import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.webkit.MimeTypeMap
import com.ixsavel.pptreader.model.Document
import com.ixsavel.pptreader.model.Folder
import java.io.File

object DocUtils {


    /**
     * The caller's list is not cleared, so accepted files are added after whatever it already
     * holds, one File per qualifying MediaStore row.
     */
    fun scanData(application: Application, list: MutableList<File>) {
        val arrayDocument = ArrayList<Document>()
        val arrayFolderResponse: ArrayList<Folder> = ArrayList<Folder>()
        // Bucket ids that already have a Folder, so each folder is added once however many
        // documents share it.
        val hasMapFolder = HashMap<Long, String>()
        val hasMapDocument = HashMap<Long, String>()
        // On Android 10 (Q) and later the path is rebuilt from RELATIVE_PATH and DISPLAY_NAME;
        // earlier versions read the full path from DATA and the name from TITLE. Every column read
        // below must appear here, or getColumnIndexOrThrow throws and the row is skipped.
        val projection: Array<String> = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            arrayOf(
                MediaStore.Files.FileColumns.MEDIA_TYPE,
                MediaStore.Files.FileColumns.RELATIVE_PATH,
                MediaStore.Files.FileColumns.DISPLAY_NAME,
                MediaStore.Files.FileColumns._ID,
                MediaStore.Files.FileColumns.BUCKET_DISPLAY_NAME,
                MediaStore.Files.FileColumns.BUCKET_ID,
            )
        } else {
            arrayOf(
                MediaStore.Files.FileColumns.MEDIA_TYPE,
                MediaStore.Files.FileColumns.DATA,
                MediaStore.Files.FileColumns.TITLE,
                MediaStore.Files.FileColumns._ID,
                MediaStore.Files.FileColumns.BUCKET_DISPLAY_NAME,
                MediaStore.Files.FileColumns.BUCKET_ID,
            )
        }
        val extensions = mutableListOf("pdf", "doc", "docx", "ppt", "pptx", "xls", "xlsx", "txt")
        // Extensions the device's MimeTypeMap does not know are dropped by filterNotNull, and the
        // rest are single-quoted, e.g. 'application/pdf', so joinToString yields an SQL IN list.
        val mimeTypes = extensions
            .map {
                MimeTypeMap.getSingleton()
                    .getMimeTypeFromExtension(it)
            }
            .filterNotNull()
            .map { "'${it}'" }
        val mimeTypeSelection = "mime_type IN (${mimeTypes.joinToString()})"

        // The query passes no selection, so every indexed file on the external volume comes back
        // and the extension check below does all the filtering.
        val uri = MediaStore.Files.getContentUri(MediaStore.VOLUME_EXTERNAL)
        val query = application.contentResolver.query(
            uri,
            projection,
            null,
            null,
            null
        )

        // use closes the cursor when the block ends, even on an exception; a null cursor from the
        // provider skips the loop and adds nothing.
        query.use {
            it?.let { cursor ->
                while (cursor.moveToNext()) {
                    try {
                        val id = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns._ID))
                        // Example: DISPLAY_NAME "report.final.pdf" gives "report.final"; a name
                        // with no dot is kept whole.
                        val displayName = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            var name = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DISPLAY_NAME))
                            val dotIndex = name.lastIndexOf(".")
                            if (dotIndex != -1) {
                                name = name.substring(0, dotIndex)
                            }
                            name
                        } else {
                            cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.TITLE))
                        }
                        // Example: RELATIVE_PATH "Download/" and DISPLAY_NAME "a.pptx" give
                        // "sdcard/Download/a.pptx", which has no leading slash, so java.io.File
                        // treats it as a relative path.
                        val path = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            "sdcard/${cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.RELATIVE_PATH))}${
                                cursor.getString(
                                    cursor.getColumnIndexOrThrow(
                                        MediaStore.Files.FileColumns.DISPLAY_NAME
                                    )
                                )
                            }"
                        } else {
                            cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA))
                        }
                        // On older versions this is the file's full DATA path, file name included,
                        // not just its folder.
                        val pathFolder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            "sdcard/${cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.RELATIVE_PATH))}"
                        } else {
                            cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA))
                        }
                        // Appends the row's _ID to the collection Uri, e.g. id 42 gives ".../42";
                        // this string becomes the Document's path.
                        val contentUri: Uri = Uri.withAppendedPath(uri, id.toString())
                        val bucketColumn =
                            cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.BUCKET_ID)
                        val bucketNameColumn =
                            cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.BUCKET_DISPLAY_NAME)
                        val bucketId = cursor.getLong(bucketColumn);

                        // File.lastModified returns 0 for a file that does not exist, but such
                        // rows are dropped by the existence check below.
                        var lastModified = File("${path}").lastModified()

                        // The text after the last dot is the extension, in lower case, e.g.
                        // "sdcard/Download/a.b.PPTX" gives "pptx". A path without a dot yields the
                        // whole path, which matches no case and is skipped.
                        var splitString = path.split(".")
                        var typeDocument = "pdf"
                        var typeMedia = "pdf"

                        if (splitString.isEmpty()) {
                            typeDocument = "pdf"
                            typeMedia = "pdf"
                        } else {
                            typeDocument = splitString[splitString.size - 1]
                            typeDocument = typeDocument.trim().lowercase()
                            when (typeDocument) {
                                "pdf" -> {
                                    typeMedia = "pdf"
                                }

                                "xls", "xlsx" -> {
                                    typeMedia = "excel"
                                }
                                "doc", "docx" -> {
                                    typeMedia = "word"
                                }

                                "ppt", "pptx" -> {
                                    typeMedia = "powerpoint"
                                }
                                "txt" -> {
                                    typeMedia = "txt"
                                }
                                else -> {
                                    // continue here moves on to the next cursor row, so files with
                                    // any other extension never reach the list.
                                    continue
                                }
                            }
                        }

                        if (!File(path).exists()) continue;
                        // Skip files of 1000 bytes or less
                        if (File(path).length() <= 1000) continue;


                        // The folder name is read only for the first document seen in a bucket.
                        if (!hasMapFolder.containsKey(bucketId)) {
                            val folderName = cursor.getString(bucketNameColumn)
                            hasMapFolder[bucketId] = folderName
                            arrayFolderResponse.add(
                                Folder(
                                    idFolder = bucketId.toInt(),
                                    name = folderName,
                                )
                            )
                        }

                        Log.d("DOCTYPE", "${typeDocument}")
                        // size converts bytes to megabytes, e.g. 2,097,152 bytes give 2.0;
                        // lastOpen starts at 0.
                        arrayDocument.add(
                            Document(
                                id = id.toInt(),
                                folderId = bucketId.toInt(),
                                displayName = displayName,
                                path = "${contentUri}",
                                pathFile = path,
                                pathFolder = pathFolder,
                                typeMedia = typeMedia,
                                typeDocument = typeDocument,
                                size = File(path).length() / 1024f / 1024f,
                                lastModify = lastModified,
                                lastOpen = 0L
                            )
                        )
                        // The file reaches the caller's list only after the extension, existence
                        // and size checks all pass.
                        list.add(File(path))
                    } catch (e: Exception) {
                        // Any exception while reading a row, such as a null name string, drops
                        // only that row and the scan continues.
                        continue
                    }
                }
                cursor.close()
                hasMapFolder.clear()
                hasMapDocument.clear()
                Log.d("dsk1", "arrMedia: ${arrayDocument.size}")
            }
        }
    }


    fun openFile() {
        val mimeTypes = arrayOf(
            "application/msword",
            "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
            "application/vnd.ms-powerpoint",
            "application/vnd.openxmlformats-officedocument.presentationml.presentation",
            "application/vnd.ms-excel",
            "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
            "application/pdf"
        )
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
            // CATEGORY_OPENABLE restricts the picker to documents that can be opened as a stream.
            addCategory(Intent.CATEGORY_OPENABLE)
            type = "*/*"
            putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
        }
    }

    /**
     * On Android 11 (R) and later this reflects the all-files access grant; earlier versions
     * return true without checking any permission.
     */
    fun hasManagerPermission(): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return Environment.isExternalStorageManager()
        } else {
            return true
        }
    }

    /**
     * Reads the file name from the Uri's DISPLAY_NAME column, or from the last segment of path
     * when the query returns no cursor. It then logs the text after the last dot together with the
     * Uri; exceptions are swallowed.
     */
    fun getFileDocument(
        uri: Uri,
        context: Context,
        path: String = "file/file.docx"
    ) {
        val projection = arrayOf(
            MediaStore.Files.FileColumns.DISPLAY_NAME
        )
        try {
            //when from uri
            context.contentResolver.query(uri, projection, null, null, null).use {
                // Example: the default "file/file.docx" gives "file.docx".
                var name: String = path?.split("/")!!.last()

                //read name file from uri
                if (it != null) {
                    // On an empty cursor moveToFirst returns false and the getString below throws,
                    // which the outer catch absorbs.
                    it.moveToFirst()
                    name = it.getString(
                        it.getColumnIndexOrThrow(
                            MediaStore.Files.FileColumns.DISPLAY_NAME
                        )
                    )
                }
                // Example: "a.b.pdf" gives "pdf", while "README" gives the whole name "README".
                var splitString = name.split(".")
                var typeDocument = "pdf"
                if (splitString.isNotEmpty()) {
                    typeDocument = splitString[splitString.size - 1]
                    Log.d("dsk", "typeMedia: ${typeDocument}")
                    Log.d("dsk", "uri: ${uri}")

                }
                it?.close()
            }
        } catch (e: Exception) {
            null
        }
    }
}
