/*
 * Holds a folder's fixed integer id and a name that can be changed.
 */
package com.ixsavel.pptreader.model

data class Folder(val idFolder: Int, var name: String)
