/* Stand-in for jni4net's Linux bridge with the GarraLin .NET assembly loaded, written for this
   project because neither can be had here. The camera's RS-485 port is a file: $CAMERA485. */
#include <jni.h>
#include <stdint.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>

typedef union { jint i; jobject o; } slot;
typedef struct { unsigned char *p; size_t n; } buf;
enum { id, ledId, name, ipAddress, port, isDefault, type, password, status, timeStamp,
       status1, disMode1, color1, content1, status2, disMode2, color2, content2,
       status3, disMode3, color3, content3, status4, disMode4, color4, content4,
       voiceContent, number, SLOTS, lenth = 0, datas };
#define PROXY "(Lnet/sf/jni4net/inj/INJEnv;"
#define EXPORT(r, c, m) JNIEXPORT r JNICALL Java_garralin_##c##_##m

static jmethodID method(JNIEnv *e, jobject t, const char *name, const char *sig) {
    return (*e)->GetMethodID(e, (*e)->GetObjectClass(e, t), name, sig);
}
static jlong handle(JNIEnv *e, jobject t) { return (*e)->CallLongMethod(e, t, method(e, t, "getClrHandle", "()J")); }
static slot *obj(JNIEnv *e, jobject t) { return (slot *)(intptr_t)handle(e, t); }
static jlong alloc(void) { return (jlong)(intptr_t)calloc(SLOTS, sizeof(slot)); }
static void keep(JNIEnv *e, slot *s, jobject v) {
    (*e)->DeleteGlobalRef(e, s->o);
    s->o = (*e)->NewGlobalRef(e, v);
}

#define CTOR(c) EXPORT(void, c, _1_1ctor##c##0)(JNIEnv *e, jclass k, jobject t) { \
    (*e)->CallVoidMethod(e, t, method(e, t, "initProxy", "(J)V"), alloc()); }
#define INT(c, p) EXPORT(jint, c, get##p)(JNIEnv *e, jobject t) { return obj(e, t)[p].i; } \
    EXPORT(void, c, set##p)(JNIEnv *e, jobject t, jint v) { obj(e, t)[p].i = v; }
#define OBJ(c, p) EXPORT(jobject, c, get##p)(JNIEnv *e, jobject t) { return (*e)->NewLocalRef(e, obj(e, t)[p].o); } \
    EXPORT(void, c, set##p)(JNIEnv *e, jobject t, jobject v) { keep(e, obj(e, t) + p, v); }
#define LINE(n) INT(LedBean, status##n) INT(LedBean, disMode##n) INT(LedBean, color##n) OBJ(LedBean, content##n)

CTOR(CodeUtil) CTOR(LedBean) CTOR(ResultData)
INT(LedBean, id) OBJ(LedBean, ledId) OBJ(LedBean, name) OBJ(LedBean, ipAddress) INT(LedBean, port)
INT(LedBean, isDefault) INT(LedBean, type) OBJ(LedBean, password) INT(LedBean, status) OBJ(LedBean, timeStamp)
LINE(1) LINE(2) LINE(3) LINE(4) OBJ(LedBean, voiceContent) INT(LedBean, number)
INT(ResultData, lenth) OBJ(ResultData, datas)

JNIEXPORT jint JNICALL Java_net_sf_jni4net_Bridge_initDotNet(JNIEnv *e, jclass k) { return 0; }

JNIEXPORT jlong JNICALL Java_net_sf_jni4net_Bridge_WrapJVM(JNIEnv *e, jclass k, jobject o) {
    return (jlong)(intptr_t)(*e)->NewGlobalRef(e, o);
}

JNIEXPORT void JNICALL Java_net_sf_jni4net_Bridge_LoadAndRegisterAssemblyFrom(JNIEnv *e, jclass k, jobject file) {
    static const char *proxies[] = { "garralin/CodeUtil", "garralin/LedBean", "garralin/ResultData" };
    jclass tc = (*e)->FindClass(e, "system/Type");
    jmethodID tn = (*e)->GetMethodID(e, tc, "<init>", PROXY "J)V");
    for (int i = 0; i < 3; i++) {
        jclass c = (*e)->FindClass(e, proxies[i]);
        (*e)->CallStaticVoidMethod(e, c, (*e)->GetStaticMethodID(e, c, "InitJNI", PROXY "Lsystem/Type;)V"),
                                   NULL, (*e)->NewObject(e, tc, tn, NULL, (jlong)i + 1));
    }
}

static jbyte *bytes(JNIEnv *e, jbyteArray a, jsize *n) {
    *n = a ? (*e)->GetArrayLength(e, a) : 0;
    jbyte *p = malloc(*n + 1);
    if (a) (*e)->GetByteArrayRegion(e, a, 0, *n, p);
    return p;
}
static jbyte *text(JNIEnv *e, jstring s, jsize *n) {
    jstring utf8 = (*e)->NewStringUTF(e, "UTF-8");
    return bytes(e, s ? (*e)->CallObjectMethod(e, s, method(e, s, "getBytes", "(Ljava/lang/String;)[B"), utf8) : NULL, n);
}
static jbyteArray unref(JNIEnv *e, jobject r) {
    jobject value = (*e)->CallObjectMethod(e, r, method(e, r, "getValue", "()Ljava/lang/Object;"));
    return (jbyteArray)(intptr_t)handle(e, value);
}

static void put(buf *b, const void *p, size_t n) {
    b->p = realloc(b->p, b->n + n + 1);
    memcpy(b->p + b->n, p, n);
    b->n += n;
}
static void frame(buf *b, int cmd, const void *head, int hn, const void *p, int n) {
    int len = hn + n;
    size_t at = b->n;
    unsigned char h[4] = { 0xAA, cmd, len >> 8, len & 0xFF }, x = 0;
    put(b, h, 4);
    put(b, head, hn);
    put(b, p, n);
    for (size_t i = at + 1; i < b->n; i++) x ^= b->p[i];
    put(b, &x, 1);
}
static void show(JNIEnv *e, buf *b, slot *s, int n) {
    if (n < 1 || n > 4) return;
    int at = (status2 - status1) * (n - 1);
    if (!s[status1 + at].i) return;
    jbyte h[3] = { n, s[disMode1 + at].i, s[color1 + at].i };
    jsize tn;
    jbyte *p = text(e, s[content1 + at].o, &tn);
    frame(b, 1, h, 3, p, tn);
    free(p);
}
static void voice(JNIEnv *e, buf *b, jstring s) {
    jsize n;
    jbyte *p = text(e, s, &n);
    if (n) frame(b, 2, NULL, 0, p, n);
    free(p);
}
static jobject result(JNIEnv *e, buf *b) {
    jclass c = (*e)->FindClass(e, "garralin/ResultData");
    jlong h = alloc();
    slot *s = (slot *)(intptr_t)h;
    jbyteArray a = (*e)->NewByteArray(e, b->n);
    (*e)->SetByteArrayRegion(e, a, 0, b->n, (jbyte *)b->p);
    s[lenth].i = b->n;
    keep(e, s + datas, a);
    free(b->p);
    return (*e)->NewObject(e, c, (*e)->GetMethodID(e, c, "<init>", PROXY "J)V"), NULL, h);
}
static jobject lines(JNIEnv *e, jobject lb, int from, int to) {
    slot *s = obj(e, lb);
    buf b = { 0 };
    for (int n = from; n <= to; n++) show(e, &b, s, n);
    voice(e, &b, s[voiceContent].o);
    return result(e, &b);
}

EXPORT(jobject, CodeUtil, GetVoiceOnly)(JNIEnv *e, jclass k, jstring s) {
    buf b = { 0 };
    voice(e, &b, s);
    return result(e, &b);
}
EXPORT(jobject, CodeUtil, GetResultDataAllLine)(JNIEnv *e, jclass k, jobject lb) {
    return lines(e, lb, 1, 4);
}
EXPORT(jobject, CodeUtil, GetResultDataAnyLine)(JNIEnv *e, jclass k, jobject lb) {
    int n = obj(e, lb)[number].i;
    return lines(e, lb, n, n);
}

static void port485(const void *p, size_t n) {
    const char *path = getenv("CAMERA485");
    FILE *f = fopen(path ? path : "camera485.bin", "ab");
    if (!f) return;
    fwrite(p, 1, n, f);
    fclose(f);
}

EXPORT(void, CodeUtil, Camera485Transmission)(JNIEnv *e, jobject t, jobject objptr, jint n) {
    jbyte *p = malloc(n);
    (*e)->GetByteArrayRegion(e, unref(e, objptr), 0, n, p);
    if (!(*e)->ExceptionCheck(e)) port485(p, n);
    free(p);
}

EXPORT(void, CodeUtil, LED_1MuiltLineDisAndPlayVoice)(JNIEnv *e, jobject t, jobject textContext, jstring disText,
                                                      jbyte isVoice) {
    jsize rn, tn;
    jbyte *r = bytes(e, unref(e, textContext), &rn), *p = text(e, disText, &tn), *q = p, *end = p + tn;
    buf b = { 0 };
    for (int i = 0; i + 3 <= rn; i += 3) {
        jbyte *nl = memchr(q, '\n', end - q);
        if (!nl) nl = end;
        frame(&b, 1, r + i, 3, q, nl - q);
        q = nl < end ? nl + 1 : end;
    }
    if (isVoice) frame(&b, 2, NULL, 0, p, tn);
    port485(b.p, b.n);
    free(b.p);
    free(r);
    free(p);
}
