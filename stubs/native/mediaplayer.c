/*
 * Stand-in for libmediaplayer, the native side of com.eldanex.player.RtpMobilePlayer: the RTP
 * player that logs in to the room's CMS media server, receives each mic's audio and video and
 * renders them. Plain: it connects to nothing and decodes nothing. It keeps what the Java side
 * sets (created, CMS address, listen state, each mic's speaker and device play states, speaking),
 * and once a mic has a stream -- a speaker set on a created player that has a CMS address and
 * listens -- it reports through RtpMobilePlayer.playerStateCallBack(event, mic), on the calling
 * thread, the events a player reports as the stream's video comes in: VideoReady (5),
 * VideoStartSuccess (8), VideoStartToRender (10). Audio reads give nothing (0), a video render
 * has no frame (-1), and no last frame is kept (GetPNGdata 0).
 */
#include <jni.h>

#define MICS 8

static const int stream_events[] = { 5, 8, 10 };

static jobject player;
static jmethodID state_callback;
static int created, cms_set, listening, speaking;
static jlong speaker[MICS];
static int reported[MICS];
static jboolean play_state[MICS][2];

static int is_mic(int mic)
{
	return mic >= 0 && mic < MICS;
}

static void reset(void)
{
	created = cms_set = listening = speaking = 0;
	for (int mic = 0; mic < MICS; mic++) {
		speaker[mic] = 0;
		reported[mic] = 0;
		play_state[mic][0] = play_state[mic][1] = JNI_FALSE;
	}
}

/* Reports each mic whose stream has just become complete. */
static void report_streams(JNIEnv *env)
{
	for (int mic = 0; mic < MICS; mic++) {
		if (player == NULL || reported[mic] || !created || !cms_set || !listening || speaker[mic] == 0)
			continue;
		reported[mic] = 1;
		for (int i = 0; i < 3; i++) {
			(*env)->CallVoidMethod(env, player, state_callback, stream_events[i], mic);
			if ((*env)->ExceptionCheck(env))
				return;
		}
	}
}

JNIEXPORT jint JNICALL Java_com_eldanex_player_RtpMobilePlayer_GetVersion(JNIEnv *env, jobject thiz, jint msg)
{
	return 1;
}

JNIEXPORT jboolean JNICALL Java_com_eldanex_player_RtpMobilePlayer_nativePlayerIsCreated(JNIEnv *env, jobject thiz)
{
	return created ? JNI_TRUE : JNI_FALSE;
}

JNIEXPORT void JNICALL Java_com_eldanex_player_RtpMobilePlayer_nativePlayerInit(JNIEnv *env, jobject thiz)
{
	if (player != NULL)
		(*env)->DeleteGlobalRef(env, player);
	player = (*env)->NewGlobalRef(env, thiz);
	state_callback = (*env)->GetMethodID(env, (*env)->GetObjectClass(env, thiz), "playerStateCallBack", "(II)V");
	reset();
}

JNIEXPORT void JNICALL Java_com_eldanex_player_RtpMobilePlayer_nativePlayerRelease(JNIEnv *env, jobject thiz)
{
	if (player != NULL)
		(*env)->DeleteGlobalRef(env, player);
	player = NULL;
	reset();
}

JNIEXPORT void JNICALL Java_com_eldanex_player_RtpMobilePlayer_SetVideoConfig(JNIEnv *env, jobject thiz,
		jbyte devType, jshort sessionId, jbyte frameRate, jshort width, jshort height, jshort bitRate,
		jshort autoBitrate, jbyte flags)
{
}

JNIEXPORT void JNICALL Java_com_eldanex_player_RtpMobilePlayer_SetAudioConfig(JNIEnv *env, jobject thiz,
		jbyte devType, jshort sessionId, jbyte channels, jint sampleRate, jshort bitRate, jshort codecType,
		jshort codecLevel, jshort bitsPerSample)
{
}

JNIEXPORT void JNICALL Java_com_eldanex_player_RtpMobilePlayer_nativePlayerCreate(JNIEnv *env, jobject thiz,
		jlong userId, jlong groupId, jstring serverIp, jstring name, jint port)
{
	created = 1;
	report_streams(env);
}

JNIEXPORT void JNICALL Java_com_eldanex_player_RtpMobilePlayer_nativeClose(JNIEnv *env, jobject thiz)
{
	reset();
}

JNIEXPORT jint JNICALL Java_com_eldanex_player_RtpMobilePlayer_RenderVideo(JNIEnv *env, jobject thiz, jint mic)
{
	return -1;
}

JNIEXPORT void JNICALL Java_com_eldanex_player_RtpMobilePlayer_SetUserSessionKey(JNIEnv *env, jobject thiz, jlong key)
{
}

JNIEXPORT jboolean JNICALL Java_com_eldanex_player_RtpMobilePlayer_SetCmsAddr(JNIEnv *env, jobject thiz,
		jbyte devType, jshort id, jstring ip, jint port)
{
	cms_set = 1;
	report_streams(env);
	return JNI_TRUE;
}

JNIEXPORT jboolean JNICALL Java_com_eldanex_player_RtpMobilePlayer_SetRadioMicListenState(JNIEnv *env, jobject thiz,
		jboolean listen)
{
	listening = listen ? 1 : 0;
	if (!listening) {
		for (int mic = 0; mic < MICS; mic++)
			reported[mic] = 0;
	}
	report_streams(env);
	return JNI_TRUE;
}

JNIEXPORT jboolean JNICALL Java_com_eldanex_player_RtpMobilePlayer_GetRadioMicListenState(JNIEnv *env, jobject thiz)
{
	return listening ? JNI_TRUE : JNI_FALSE;
}

JNIEXPORT jboolean JNICALL Java_com_eldanex_player_RtpMobilePlayer_SetSpeakerInfo(JNIEnv *env, jobject thiz,
		jbyte devType, jshort mic, jlong speakerId, jlong micId, jlong param)
{
	if (!is_mic(mic))
		return JNI_FALSE;
	if (speaker[mic] != speakerId)
		reported[mic] = 0;
	speaker[mic] = speakerId;
	report_streams(env);
	return JNI_TRUE;
}

JNIEXPORT jboolean JNICALL Java_com_eldanex_player_RtpMobilePlayer_GetSpeakerInfo(JNIEnv *env, jobject thiz,
		jbyte devType, jshort mic, jlong speakerId, jlong micId, jlong param)
{
	return is_mic(mic) && speaker[mic] != 0 ? JNI_TRUE : JNI_FALSE;
}

JNIEXPORT jlong JNICALL Java_com_eldanex_player_RtpMobilePlayer_GetCurrentSpeaker(JNIEnv *env, jobject thiz,
		jbyte devType, jshort mic)
{
	return is_mic(mic) ? speaker[mic] : 0;
}

JNIEXPORT jint JNICALL Java_com_eldanex_player_RtpMobilePlayer_RenderAudio(JNIEnv *env, jobject thiz,
		jbyteArray data, jint len)
{
	return 0;
}

JNIEXPORT jboolean JNICALL Java_com_eldanex_player_RtpMobilePlayer_BeginSpeak(JNIEnv *env, jobject thiz,
		jbyte captureNum, jshort mic, jint audioChannel, jint videoChannel)
{
	speaking = 1;
	return JNI_TRUE;
}

JNIEXPORT void JNICALL Java_com_eldanex_player_RtpMobilePlayer_SetDevPlayState(JNIEnv *env, jobject thiz,
		jbyte devType, jshort mic, jbyte mediaType, jboolean on)
{
	if (is_mic(mic) && (mediaType == 0 || mediaType == 1))
		play_state[mic][mediaType] = on;
}

JNIEXPORT jboolean JNICALL Java_com_eldanex_player_RtpMobilePlayer_GetDevPlayState(JNIEnv *env, jobject thiz,
		jbyte devType, jshort mic, jbyte mediaType)
{
	if (is_mic(mic) && (mediaType == 0 || mediaType == 1))
		return play_state[mic][mediaType];
	return JNI_FALSE;
}

/* Takes the captured audio (captureNum 0) or video (1) while speaking; nothing is sent on. */
JNIEXPORT jint JNICALL Java_com_eldanex_player_RtpMobilePlayer_SetCaptureData(JNIEnv *env, jobject thiz,
		jbyte captureNum, jbyteArray data, jint len)
{
	return speaking ? len : -1;
}

JNIEXPORT void JNICALL Java_com_eldanex_player_RtpMobilePlayer_StopSpeak(JNIEnv *env, jobject thiz,
		jbyte devType, jshort mic)
{
	speaking = 0;
}

JNIEXPORT jboolean JNICALL Java_com_eldanex_player_RtpMobilePlayer_GetCmsLoginState(JNIEnv *env, jobject thiz,
		jbyte devType, jshort id)
{
	return cms_set ? JNI_TRUE : JNI_FALSE;
}

JNIEXPORT void JNICALL Java_com_eldanex_player_RtpMobilePlayer_StopRenderVideo(JNIEnv *env, jobject thiz, jint mic)
{
}

JNIEXPORT void JNICALL Java_com_eldanex_player_RtpMobilePlayer_ResumeRenderVideo(JNIEnv *env, jobject thiz)
{
}

JNIEXPORT void JNICALL Java_com_eldanex_player_RtpMobilePlayer_SetVideoDataInfo(JNIEnv *env, jobject thiz,
		jint sampleBit, jint width, jint height)
{
}

JNIEXPORT void JNICALL Java_com_eldanex_player_RtpMobilePlayer_ShowDebugLog(JNIEnv *env, jobject thiz,
		jboolean debug, jstring cmsIp)
{
}

JNIEXPORT void JNICALL Java_com_eldanex_player_RtpMobilePlayer_SetMicCount(JNIEnv *env, jobject thiz,
		jbyte type, jshort count)
{
}

JNIEXPORT void JNICALL Java_com_eldanex_player_RtpMobilePlayer_SetViewSize(JNIEnv *env, jobject thiz,
		jint view, jint width, jint height)
{
}

JNIEXPORT jint JNICALL Java_com_eldanex_player_RtpMobilePlayer_GetPNGdata(JNIEnv *env, jobject thiz,
		jint type, jintArray data, jint size)
{
	return 0;
}
