// A stand-in for com.netmera.NetmeraCarouselObject, one item of a Netmera SDK carousel push, which no
// registry serves.
package com.netmera

open class NetmeraCarouselObject
