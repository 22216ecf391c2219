/*
 * Declares three base categories that a post item can be assigned.
 */
package com.telrovan.networklayer.entity.post

enum class PostItemBaseType{
    JUSTMEDIA,MEDIAANDTEXT,JUSTTEXT
}
