/*
 * Marker interface that adds no members to the imported interface b.
 */
package pririlix.recyclerview.entity

import com.chad.library.adapter.base.entity.b

interface ExpandableItem : b
