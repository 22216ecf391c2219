// A stand-in for com.netmera.NetmeraEvent, the base of the Netmera SDK's analytics events, which no
// registry serves. Subclasses name their event code and carry their attributes as fields.
package com.netmera

abstract class NetmeraEvent {
    abstract fun eventCode(): String
}
