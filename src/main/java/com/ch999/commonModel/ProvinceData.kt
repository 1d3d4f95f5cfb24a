/*
 * An empty class with no fields and no behavior.
 */
package com.ch999.commonModel

class ProvinceData
