// A stand-in for com.netmera.NetmeraPushObject, a Netmera SDK push message, which no registry serves.
package com.netmera

open class NetmeraPushObject
