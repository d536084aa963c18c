/*
 * Stand-in for libMedia, the maker's media core that the native player and filter libraries are
 * built on; RtpMobilePlayer.loadLibrary() loads it first. No Java class binds to it and the
 * stand-ins of the player (mediaplayer.c) and filter (MediaFilter.c) need nothing from it, so it
 * only declares the JNI version it was built for.
 */
#include <jni.h>

JNIEXPORT jint JNICALL JNI_OnLoad(JavaVM *vm, void *reserved)
{
	return JNI_VERSION_1_6;
}
