package com.chad.library.adapter.base.entity

/**
 * Stand-in: the served adapter library holds no type under this obfuscated name. Empty, as
 * ExpandableItem reads no member of it.
 */
interface b
