/*
 * Stand-in for libMediaFilter, the native side of com.eldanex.mediafilter.LibFilter (the beauty
 * filter on camera frames) and LibProcess (the image steps before it). Plain: the filter applies
 * no beauty or colour effect. Effect hands back the frame it was given, at the same size,
 * converted from the input to the output type set with option 5 (NV21 to I420, or else a copy).
 * The image steps do their plain geometric work on NV21 frames (a luma plane, then interleaved
 * chroma pairs at half size): cut the centre, rotate, mirror, convert.
 */
#include <jni.h>
#include <string.h>

#define EFFECTS 8
#define OPTION_IMAGE_TYPE 5
#define TYPE_I420 1
#define TYPE_NV21 3

struct effect {
	int used, width, height, in_type, out_type;
};

static struct effect effects[EFFECTS];

static struct effect *effect_of(jint handle)
{
	if (handle < 1 || handle > EFFECTS || !effects[handle - 1].used)
		return NULL;
	return &effects[handle - 1];
}

/* Pins a frame of at least need bytes, or gives NULL. */
static unsigned char *frame(JNIEnv *env, jbyteArray array, jint need)
{
	if (array == NULL || need < 0 || (*env)->GetArrayLength(env, array) < need)
		return NULL;
	return (unsigned char *)(*env)->GetByteArrayElements(env, array, NULL);
}

static void done(JNIEnv *env, jbyteArray array, unsigned char *bytes, int keep)
{
	if (bytes != NULL)
		(*env)->ReleaseByteArrayElements(env, array, (jbyte *)bytes, keep ? 0 : JNI_ABORT);
}

static void nv21_to_i420(const unsigned char *src, unsigned char *dst, int width, int height)
{
	int luma = width * height, quarter = luma / 4;
	memcpy(dst, src, luma);
	for (int i = 0; i < quarter; i++) {
		dst[luma + i] = src[luma + 2 * i + 1];
		dst[luma + quarter + i] = src[luma + 2 * i];
	}
}

/* Turns a plane of width x height pixels of size bytes by rotation quarter turns clockwise. */
static void rotate_plane(const unsigned char *src, unsigned char *dst, int width, int height, int size, int rotation)
{
	for (int y = 0; y < height; y++) {
		for (int x = 0; x < width; x++) {
			int to;
			if (rotation == 1)
				to = x * height + (height - 1 - y);
			else if (rotation == 2)
				to = (height - 1 - y) * width + (width - 1 - x);
			else
				to = (width - 1 - x) * height + y;
			memcpy(dst + to * size, src + (y * width + x) * size, size);
		}
	}
}

static void mirror_plane(const unsigned char *src, unsigned char *dst, int width, int height, int size)
{
	for (int y = 0; y < height; y++)
		for (int x = 0; x < width; x++)
			memcpy(dst + (y * width + x) * size, src + (y * width + width - 1 - x) * size, size);
}

/* iEffect and iInWidth of the Java declaration are the frame width and height. */
JNIEXPORT jint JNICALL Java_com_eldanex_mediafilter_LibFilter_EffectInit(JNIEnv *env, jclass cls, jint width, jint height)
{
	for (int i = 0; i < EFFECTS; i++) {
		if (!effects[i].used) {
			effects[i] = (struct effect) { 1, width, height, 0, 0 };
			return i + 1;
		}
	}
	return 0;
}

JNIEXPORT jint JNICALL Java_com_eldanex_mediafilter_LibFilter_Effect(JNIEnv *env, jclass cls, jint handle,
		jbyteArray in, jint inLen, jbyteArray out, jint outMax)
{
	struct effect *e = effect_of(handle);
	if (e == NULL || inLen > outMax)
		return -1;
	unsigned char *src = frame(env, in, inLen);
	unsigned char *dst = src == NULL ? NULL : frame(env, out, inLen);
	if (dst == NULL) {
		done(env, in, src, 0);
		return -1;
	}
	if (e->in_type == TYPE_NV21 && e->out_type == TYPE_I420 && inLen == e->width * e->height * 3 / 2)
		nv21_to_i420(src, dst, e->width, e->height);
	else
		memcpy(dst, src, inLen);
	done(env, in, src, 0);
	done(env, out, dst, 1);
	return inLen;
}

JNIEXPORT void JNICALL Java_com_eldanex_mediafilter_LibFilter_EffectClose(JNIEnv *env, jclass cls, jint handle)
{
	struct effect *e = effect_of(handle);
	if (e != NULL)
		e->used = 0;
}

/* Option 5 (ImageTypeInfo) sets the types Effect converts between; the effect options are taken
 * and have no effect. */
JNIEXPORT jint JNICALL Java_com_eldanex_mediafilter_LibFilter_EffectSetOptions(JNIEnv *env, jclass cls, jint handle,
		jint option, jobject para)
{
	struct effect *e = effect_of(handle);
	if (e == NULL || para == NULL)
		return -1;
	if (option == OPTION_IMAGE_TYPE) {
		jclass type = (*env)->GetObjectClass(env, para);
		e->in_type = (*env)->GetIntField(env, para, (*env)->GetFieldID(env, type, "m_iInType", "I"));
		e->out_type = (*env)->GetIntField(env, para, (*env)->GetFieldID(env, type, "m_iOutType", "I"));
	}
	return 0;
}

JNIEXPORT jint JNICALL Java_com_eldanex_mediafilter_LibProcess_ImageCut(JNIEnv *env, jclass cls, jbyteArray in,
		jbyteArray out, jint srcWidth, jint srcHeight, jint dstWidth, jint dstHeight, jint type)
{
	if (dstWidth <= 0 || dstHeight <= 0 || dstWidth > srcWidth || dstHeight > srcHeight)
		return -1;
	unsigned char *src = frame(env, in, srcWidth * srcHeight * 3 / 2);
	unsigned char *dst = src == NULL ? NULL : frame(env, out, dstWidth * dstHeight * 3 / 2);
	if (dst == NULL) {
		done(env, in, src, 0);
		return -1;
	}
	int left = ((srcWidth - dstWidth) / 2) & ~1, top = ((srcHeight - dstHeight) / 2) & ~1;
	for (int y = 0; y < dstHeight; y++)
		memcpy(dst + y * dstWidth, src + (top + y) * srcWidth + left, dstWidth);
	for (int y = 0; y < dstHeight / 2; y++)
		memcpy(dst + dstWidth * dstHeight + y * dstWidth,
				src + srcWidth * srcHeight + (top / 2 + y) * srcWidth + left, dstWidth);
	done(env, in, src, 0);
	done(env, out, dst, 1);
	return dstWidth * dstHeight * 3 / 2;
}

JNIEXPORT jint JNICALL Java_com_eldanex_mediafilter_LibProcess_ImageRoate(JNIEnv *env, jclass cls, jbyteArray in,
		jbyteArray out, jint width, jint height, jint rotation)
{
	int size = width * height * 3 / 2;
	if (width <= 0 || height <= 0 || rotation < 1 || rotation > 3)
		return -1;
	unsigned char *src = frame(env, in, size);
	unsigned char *dst = src == NULL ? NULL : frame(env, out, size);
	if (dst == NULL) {
		done(env, in, src, 0);
		return -1;
	}
	rotate_plane(src, dst, width, height, 1, rotation);
	rotate_plane(src + width * height, dst + width * height, width / 2, height / 2, 2, rotation);
	done(env, in, src, 0);
	done(env, out, dst, 1);
	return size;
}

JNIEXPORT jint JNICALL Java_com_eldanex_mediafilter_LibProcess_ImageMirror(JNIEnv *env, jclass cls, jbyteArray in,
		jbyteArray out, jint width, jint height)
{
	int size = width * height * 3 / 2;
	if (width <= 0 || height <= 0)
		return -1;
	unsigned char *src = frame(env, in, size);
	unsigned char *dst = src == NULL ? NULL : frame(env, out, size);
	if (dst == NULL) {
		done(env, in, src, 0);
		return -1;
	}
	mirror_plane(src, dst, width, height, 1);
	mirror_plane(src + width * height, dst + width * height, width / 2, height / 2, 2);
	done(env, in, src, 0);
	done(env, out, dst, 1);
	return size;
}

JNIEXPORT jint JNICALL Java_com_eldanex_mediafilter_LibProcess_ImageConver(JNIEnv *env, jclass cls, jbyteArray in,
		jint inLen, jbyteArray out, jint outLen, jint width, jint height, jint outType)
{
	int size = width * height * 3 / 2;
	int n = outType == TYPE_I420 ? size : inLen;
	if (width <= 0 || height <= 0 || n > inLen || n > outLen)
		return -1;
	unsigned char *src = frame(env, in, n);
	unsigned char *dst = src == NULL ? NULL : frame(env, out, n);
	if (dst == NULL) {
		done(env, in, src, 0);
		return -1;
	}
	if (outType == TYPE_I420)
		nv21_to_i420(src, dst, width, height);
	else
		memcpy(dst, src, n);
	done(env, in, src, 0);
	done(env, out, dst, 1);
	return n;
}
