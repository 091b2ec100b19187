/*
 * Stand-in for the app's native library "talk" (libtalk.so). It is NOT the original library:
 * it gives the app local settings so that it talks to the stand-in API server in stubs/server.
 * It has no production URL or key.
 *
 * Exports the natives of com.belvelia.talk.util.AppTools (getKey, getToken, getSalt,
 * getUserStateKey) and com.belvelia.talk.util.UrlTools (getApi, getQa, getIdea, getHongbao,
 * getShareinfo, getSong, getSohao, getReleasePrefix).
 *
 * Settings. Each is read from the Java system property of that name, else from the environment
 * variable of that name, else the default:
 *   TALK_API             API base URL, no trailing "/"    default http://127.0.0.1:18761/api
 *   TALK_QA              Q&A page                          default <origin>/page/qa.html
 *   TALK_IDEA            idea page                         default <origin>/page/idea.html
 *   TALK_HONGBAO         red-packet page, user id appended default <origin>/page/hongbao.html?uid=
 *   TALK_SHAREINFO       share-info document               default <origin>/page/shareinfo.js
 *   TALK_SONG            song page                         default <origin>/page/song.html
 *   TALK_SOHAO           number-location query, number appended   default <origin>/sohao/
 *   TALK_RELEASE_PREFIX  what marks a release URL          default https://release.invalid/
 *   TALK_KEY             device key                        default stand-in-device-key
 *   TALK_USER_STATE_KEY  key of the saved login data       default stand-in-user-state-key
 * <origin> is the scheme, host and port of TALK_API (http://127.0.0.1:18761 by default).
 *
 * getSalt gives a fresh random non-negative int on each call. getToken(a, b, c, d, e) is the
 * lower-case hex SHA-256 of a + "&" + b + "&" + c + "&" + d + "&" + e (UTF-8, null as ""); the
 * app passes (data, time, version, salt, salt + device key) and the stand-in server checks it.
 *
 * Build: gcc -shared -fPIC -I$JAVA_HOME/include -I$JAVA_HOME/include/linux -o libtalk.so talk.c
 */
#include <jni.h>
#include <stdint.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <time.h>
#include <unistd.h>

#define DEFAULT_API "http://127.0.0.1:18761/api"

/* ---- settings ---- */

/* The setting's value, malloc'd: system property, else environment, else def (may be NULL). */
static char *setting(JNIEnv *env, const char *name, const char *def)
{
    char *out = NULL;
    jclass sys = (*env)->FindClass(env, "java/lang/System");
    if (sys != NULL) {
        jmethodID get = (*env)->GetStaticMethodID(env, sys, "getProperty",
                "(Ljava/lang/String;)Ljava/lang/String;");
        jstring key = (*env)->NewStringUTF(env, name);
        if (get != NULL && key != NULL) {
            jstring val = (jstring) (*env)->CallStaticObjectMethod(env, sys, get, key);
            if ((*env)->ExceptionCheck(env)) {
                (*env)->ExceptionClear(env);
            } else if (val != NULL) {
                const char *s = (*env)->GetStringUTFChars(env, val, NULL);
                if (s != NULL) {
                    if (*s) out = strdup(s);
                    (*env)->ReleaseStringUTFChars(env, val, s);
                }
            }
        }
    } else {
        (*env)->ExceptionClear(env);
    }
    if (out == NULL) {
        const char *e = getenv(name);
        if (e != NULL && *e) out = strdup(e);
    }
    if (out == NULL && def != NULL) out = strdup(def);
    return out;
}

/* A page URL: its own setting, else the API's origin followed by path. */
static jstring page(JNIEnv *env, const char *name, const char *path)
{
    char *v = setting(env, name, NULL);
    if (v == NULL) {
        char *api = setting(env, "TALK_API", DEFAULT_API);
        char *p = strstr(api, "://");
        char *end = strchr(p ? p + 3 : api, '/');
        size_t n = end ? (size_t) (end - api) : strlen(api);
        v = malloc(n + strlen(path) + 1);
        memcpy(v, api, n);
        strcpy(v + n, path);
        free(api);
    }
    jstring r = (*env)->NewStringUTF(env, v);
    free(v);
    return r;
}

static jstring value(JNIEnv *env, const char *name, const char *def)
{
    char *v = setting(env, name, def);
    jstring r = (*env)->NewStringUTF(env, v);
    free(v);
    return r;
}

/* ---- SHA-256 (FIPS 180-4) ---- */

typedef struct {
    uint32_t h[8];
    uint64_t len;
    unsigned char buf[64];
    size_t n;
} sha256;

static const uint32_t K[64] = {
    0x428a2f98, 0x71374491, 0xb5c0fbcf, 0xe9b5dba5, 0x3956c25b, 0x59f111f1, 0x923f82a4, 0xab1c5ed5,
    0xd807aa98, 0x12835b01, 0x243185be, 0x550c7dc3, 0x72be5d74, 0x80deb1fe, 0x9bdc06a7, 0xc19bf174,
    0xe49b69c1, 0xefbe4786, 0x0fc19dc6, 0x240ca1cc, 0x2de92c6f, 0x4a7484aa, 0x5cb0a9dc, 0x76f988da,
    0x983e5152, 0xa831c66d, 0xb00327c8, 0xbf597fc7, 0xc6e00bf3, 0xd5a79147, 0x06ca6351, 0x14292967,
    0x27b70a85, 0x2e1b2138, 0x4d2c6dfc, 0x53380d13, 0x650a7354, 0x766a0abb, 0x81c2c92e, 0x92722c85,
    0xa2bfe8a1, 0xa81a664b, 0xc24b8b70, 0xc76c51a3, 0xd192e819, 0xd6990624, 0xf40e3585, 0x106aa070,
    0x19a4c116, 0x1e376c08, 0x2748774c, 0x34b0bcb5, 0x391c0cb3, 0x4ed8aa4a, 0x5b9cca4f, 0x682e6ff3,
    0x748f82ee, 0x78a5636f, 0x84c87814, 0x8cc70208, 0x90befffa, 0xa4506ceb, 0xbef9a3f7, 0xc67178f2
};

#define ROR(x, n) (((x) >> (n)) | ((x) << (32 - (n))))

static void sha256_block(sha256 *c, const unsigned char *p)
{
    uint32_t w[64], a, b, d, e, f, g, h, cc, t1, t2;
    int i;
    for (i = 0; i < 16; i++)
        w[i] = (uint32_t) p[4 * i] << 24 | (uint32_t) p[4 * i + 1] << 16
             | (uint32_t) p[4 * i + 2] << 8 | p[4 * i + 3];
    for (; i < 64; i++) {
        uint32_t s0 = ROR(w[i - 15], 7) ^ ROR(w[i - 15], 18) ^ (w[i - 15] >> 3);
        uint32_t s1 = ROR(w[i - 2], 17) ^ ROR(w[i - 2], 19) ^ (w[i - 2] >> 10);
        w[i] = w[i - 16] + s0 + w[i - 7] + s1;
    }
    a = c->h[0]; b = c->h[1]; cc = c->h[2]; d = c->h[3];
    e = c->h[4]; f = c->h[5]; g = c->h[6]; h = c->h[7];
    for (i = 0; i < 64; i++) {
        t1 = h + (ROR(e, 6) ^ ROR(e, 11) ^ ROR(e, 25)) + ((e & f) ^ (~e & g)) + K[i] + w[i];
        t2 = (ROR(a, 2) ^ ROR(a, 13) ^ ROR(a, 22)) + ((a & b) ^ (a & cc) ^ (b & cc));
        h = g; g = f; f = e; e = d + t1; d = cc; cc = b; b = a; a = t1 + t2;
    }
    c->h[0] += a; c->h[1] += b; c->h[2] += cc; c->h[3] += d;
    c->h[4] += e; c->h[5] += f; c->h[6] += g; c->h[7] += h;
}

static void sha256_init(sha256 *c)
{
    static const uint32_t H0[8] = {
        0x6a09e667, 0xbb67ae85, 0x3c6ef372, 0xa54ff53a, 0x510e527f, 0x9b05688c, 0x1f83d9ab, 0x5be0cd19
    };
    memcpy(c->h, H0, sizeof H0);
    c->len = 0;
    c->n = 0;
}

static void sha256_update(sha256 *c, const void *data, size_t len)
{
    const unsigned char *p = data;
    c->len += len;
    while (len > 0) {
        size_t k = 64 - c->n < len ? 64 - c->n : len;
        memcpy(c->buf + c->n, p, k);
        c->n += k; p += k; len -= k;
        if (c->n == 64) {
            sha256_block(c, c->buf);
            c->n = 0;
        }
    }
}

static void sha256_hex(sha256 *c, char out[65])
{
    uint64_t bits = c->len * 8;
    unsigned char pad = 0x80, zero = 0, lenbuf[8];
    int i;
    sha256_update(c, &pad, 1);
    while (c->n != 56) sha256_update(c, &zero, 1);
    for (i = 0; i < 8; i++) lenbuf[i] = (unsigned char) (bits >> (56 - 8 * i));
    sha256_update(c, lenbuf, 8);
    for (i = 0; i < 32; i++)
        sprintf(out + 2 * i, "%02x", (unsigned) (c->h[i / 4] >> (24 - 8 * (i % 4))) & 0xff);
    out[64] = 0;
}

/* ---- com.belvelia.talk.util.AppTools ---- */

JNIEXPORT jstring JNICALL Java_com_belvelia_talk_util_AppTools_getKey(JNIEnv *env, jclass cls)
{
    return value(env, "TALK_KEY", "stand-in-device-key");
}

JNIEXPORT jstring JNICALL Java_com_belvelia_talk_util_AppTools_getUserStateKey(JNIEnv *env, jclass cls)
{
    return value(env, "TALK_USER_STATE_KEY", "stand-in-user-state-key");
}

JNIEXPORT jint JNICALL Java_com_belvelia_talk_util_AppTools_getSalt(JNIEnv *env, jclass cls)
{
    static int seeded = 0;
    uint32_t r = 0;
    FILE *f = fopen("/dev/urandom", "rb");
    if (f == NULL || fread(&r, sizeof r, 1, f) != 1) {
        if (!seeded) {
            srand((unsigned) time(NULL) ^ (unsigned) getpid());
            seeded = 1;
        }
        r = (uint32_t) rand() << 16 ^ (uint32_t) rand();
    }
    if (f != NULL) fclose(f);
    return (jint) (r & 0x7fffffff);
}

JNIEXPORT jstring JNICALL Java_com_belvelia_talk_util_AppTools_getToken(JNIEnv *env, jclass cls,
        jstring seq, jstring noncestr, jstring timestamp, jstring params, jstring key)
{
    jstring parts[5];
    char hex[65];
    sha256 c;
    int i;
    parts[0] = seq; parts[1] = noncestr; parts[2] = timestamp; parts[3] = params; parts[4] = key;
    sha256_init(&c);
    for (i = 0; i < 5; i++) {
        if (i > 0) sha256_update(&c, "&", 1);
        if (parts[i] != NULL) {
            const char *s = (*env)->GetStringUTFChars(env, parts[i], NULL);
            if (s == NULL) return NULL;
            sha256_update(&c, s, strlen(s));
            (*env)->ReleaseStringUTFChars(env, parts[i], s);
        }
    }
    sha256_hex(&c, hex);
    return (*env)->NewStringUTF(env, hex);
}

/* ---- com.belvelia.talk.util.UrlTools ---- */

JNIEXPORT jstring JNICALL Java_com_belvelia_talk_util_UrlTools_getApi(JNIEnv *env, jclass cls)
{
    return value(env, "TALK_API", DEFAULT_API);
}

JNIEXPORT jstring JNICALL Java_com_belvelia_talk_util_UrlTools_getQa(JNIEnv *env, jclass cls)
{
    return page(env, "TALK_QA", "/page/qa.html");
}

JNIEXPORT jstring JNICALL Java_com_belvelia_talk_util_UrlTools_getIdea(JNIEnv *env, jclass cls)
{
    return page(env, "TALK_IDEA", "/page/idea.html");
}

JNIEXPORT jstring JNICALL Java_com_belvelia_talk_util_UrlTools_getHongbao(JNIEnv *env, jclass cls)
{
    return page(env, "TALK_HONGBAO", "/page/hongbao.html?uid=");
}

JNIEXPORT jstring JNICALL Java_com_belvelia_talk_util_UrlTools_getShareinfo(JNIEnv *env, jclass cls)
{
    return page(env, "TALK_SHAREINFO", "/page/shareinfo.js");
}

JNIEXPORT jstring JNICALL Java_com_belvelia_talk_util_UrlTools_getSong(JNIEnv *env, jclass cls)
{
    return page(env, "TALK_SONG", "/page/song.html");
}

JNIEXPORT jstring JNICALL Java_com_belvelia_talk_util_UrlTools_getSohao(JNIEnv *env, jclass cls)
{
    return page(env, "TALK_SOHAO", "/sohao/");
}

JNIEXPORT jstring JNICALL Java_com_belvelia_talk_util_UrlTools_getReleasePrefix(JNIEnv *env, jclass cls)
{
    return value(env, "TALK_RELEASE_PREFIX", "https://release.invalid/");
}
