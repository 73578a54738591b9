package com.ixsavel.pptreader.model

/**
 * A scanned document. path holds its content URI, pathFile its file path; size is in MiB and the
 * times in milliseconds.
 */
data class Document(
    val id: Int,
    val folderId: Int,
    val displayName: String,
    val path: String,
    val pathFile: String,
    val pathFolder: String,
    val typeMedia: String,
    val typeDocument: String,
    var isFavorite: Boolean = false,
    var isSelected: Boolean = false,
    val size: Float = 0f,
    val lastModify: Long = 0L,
    var lastOpen: Long = 0L
)
