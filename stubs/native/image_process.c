/*
 * A stand-in for the editor's native image-processing library (libimage-process), which the tree
 * does not hold. YaayApp loads it at start through callImageProcess(); no Kotlin or Java code
 * declares a native method of it, so the stand-in is an empty shared library that loads.
 */
void image_process_stand_in(void) {}
