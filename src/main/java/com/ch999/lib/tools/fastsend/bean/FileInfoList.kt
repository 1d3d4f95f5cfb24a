/*
 * An ordered list of FileInfo, compared by value as a whole.
 */
package com.ch999.lib.tools.fastsend.bean

data class FileInfoList(val files: List<FileInfo>)
