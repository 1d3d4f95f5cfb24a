/*
 * Declares a type with no members, no data and no behaviour.
 */
package com.ch999.product.data

class DetailStaticEntity
