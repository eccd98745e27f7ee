/*
 * Static helpers with no fields and no shared state, so each method stands alone and any call
 * order works. Many register Bouncy Castle algorithms on a ConfigurableProvider, often after
 * building the name or value in a StringBuilder, and some then return a fresh builder. Others fill
 * LiveSwitch maps, encoding info and SDP map attributes, or combine elliptic-curve field elements.
 * The rest concatenate strings or append values to a caller's builder and return its full text, or
 * evaluate small numeric formulas.
 */
package app.util;

public class ProviderHelpers {
    /**
     * Registration happens first. The returned builder contains only `start` and nothing from
     * the registration.
     */
    public static java.lang.StringBuilder addAlgorithmThenAppend(org.bouncycastle.jcajce.provider.config.ConfigurableProvider provider, java.lang.String type, org.bouncycastle.asn1.ASN1ObjectIdentifier objectIdentifier, java.lang.String className, java.lang.String start) {
        // The provider is changed before the builder exists, so a failing registration means no
        // builder is returned.
        provider.addAlgorithm(type, objectIdentifier, className);
        return new StringBuilder().append(start);
    }

    public static java.util.HashMap putSerializedInteger(fm.liveswitch.NullableInteger nullableInteger, java.util.HashMap target, java.lang.String key, java.util.HashMap source) {
        // The serialized NullableInteger is written into `target` under `key`, which changes the
        // caller's map in place.
        fm.liveswitch.HashMapExtensions.set(target, key, fm.liveswitch.JsonSerializer.serializeInteger(nullableInteger));
        // The returned map is read from `source` alone, not from `target`.
        return fm.liveswitch.HashMapExtensions.getItem(source);
    }

    public static java.util.HashMap putSerializedLong(fm.liveswitch.NullableLong nullableLong, java.util.HashMap target, java.lang.String key, java.util.HashMap source) {
        fm.liveswitch.HashMapExtensions.set(target, key, fm.liveswitch.JsonSerializer.serializeLong(nullableLong));
        return fm.liveswitch.HashMapExtensions.getItem(source);
    }

    public static org.bouncycastle.asn1.ASN1EncodableVector addSequenceToVector(org.bouncycastle.asn1.ASN1EncodableVector vectorA, org.bouncycastle.asn1.ASN1EncodableVector vectorB) {
        // All of vectorA's elements are wrapped as one DER sequence and appended as a single
        // element of vectorB.
        vectorB.add(new org.bouncycastle.asn1.DERSequence(vectorA));
        // Neither input is returned; the result is a new, empty vector.
        return new org.bouncycastle.asn1.ASN1EncodableVector();
    }

    public static org.bouncycastle.asn1.ASN1ObjectIdentifier internObjectIdentifier(java.lang.String str) {
        // The dotted-decimal string is parsed, and intern() yields a shared instance for equal
        // identifiers.
        return new org.bouncycastle.asn1.ASN1ObjectIdentifier(str).intern();
    }

    /**
     * Computes element² + first + second in the element's field.
     */
    public static org.bouncycastle.math.ec.ECFieldElement squareAndAdd(org.bouncycastle.math.ec.ECFieldElement element, org.bouncycastle.math.ec.ECFieldElement first, org.bouncycastle.math.ec.ECFieldElement second) {
        // Worked in a prime field mod 7, with element 3, first 2 and second 4: 9 + 2 + 4 = 15,
        // which is 1.
        return element.square().add(first).add(second);
    }

    /**
     * Computes factor * (element + addend) + first + second. The sum is formed before the multiply.
     */
    public static org.bouncycastle.math.ec.ECFieldElement multiplySumAndAdd(org.bouncycastle.math.ec.ECFieldElement element, org.bouncycastle.math.ec.ECFieldElement addend, org.bouncycastle.math.ec.ECFieldElement factor, org.bouncycastle.math.ec.ECFieldElement first, org.bouncycastle.math.ec.ECFieldElement second) {
        org.bouncycastle.math.ec.ECFieldElement temp = element.add(addend);
        // Mod 7, with element 2, addend 3, factor 4, first 1 and second 0: 4 × 5 = 20 ≡ 6, then 6
        // + 1 ≡ 0.
        temp = factor.multiply(temp);
        return temp.add(first).add(second);
    }

    public static void setEncodingSize(int width, int height, fm.liveswitch.EncodingInfo encodingInfo) {
        // A new Size with width first and height second replaces the size held in encodingInfo.
        encodingInfo.setSize(new fm.liveswitch.Size(width, height));
    }

    /**
     * Only bitrate and frame rate are set, and every other field keeps the EncodingInfo default.
     */
    public static fm.liveswitch.EncodingInfo createEncodingInfo(int bitrate, double frameRate) {
        fm.liveswitch.EncodingInfo encodingInfo = new fm.liveswitch.EncodingInfo();
        encodingInfo.setBitrate(bitrate);
        encodingInfo.setFrameRate(frameRate);
        return encodingInfo;
    }

    public static void addOrUpdateMapAttribute(int payloadType, java.lang.String formatName, int clockRate, fm.liveswitch.ManagedConcurrentDictionary dictionary, java.lang.String key) {
        // An entry already under `key` is replaced, for example by a map attribute built from 96,
        // "VP8" and 90000.
        dictionary.addOrUpdate(key, new fm.liveswitch.sdp.rtp.MapAttribute(payloadType, formatName, clockRate));
    }

    public static void postToUiThread(com.prireza.tmu.MainActivity activity, java.lang.String message) {
        // runOnUiThread runs the runnable at once when called on the UI thread; otherwise it is
        // queued and may run after this method returns.
        activity.runOnUiThread(new com.prireza.tmu.MainActivity.ActivityMessageRunnable(activity, message));
    }

    public static void logFragment(java.lang.String message, androidx.fragment.app.Fragment fragment, java.lang.String tag) {
        // The fragment's toString follows the message with no separator, at verbose level.
        android.util.Log.v(tag, message + fragment);
    }

    public static void rejectWithMessage(java.lang.String message, fm.liveswitch.Promise promise) {
        // The message is wrapped in a plain Exception, so rejection handlers receive that type.
        promise.reject(new java.lang.Exception(message));
    }

    public static void addConcatenatedAlgorithm(java.lang.String first, java.lang.String second, org.bouncycastle.jcajce.provider.config.ConfigurableProvider provider, java.lang.String type, org.bouncycastle.asn1.ASN1ObjectIdentifier objectIdentifier) {
        // The class name is the two strings joined, for example "org.x." and "Foo" give
        // "org.x.Foo".
        provider.addAlgorithm(type, objectIdentifier, first + second);
    }

    public static void appendAndAddAlgorithm(java.lang.StringBuilder builder, java.lang.String first, java.lang.String second, org.bouncycastle.jcajce.provider.config.ConfigurableProvider provider, java.lang.String key) {
        builder.append(first);
        builder.append(second);
        // The value is the builder's whole contents, so any text already in it comes first, and
        // the builder keeps the appended text afterwards.
        provider.addAlgorithm(key, builder.toString());
    }

    public static void appendAndRegister(java.lang.StringBuilder builder, java.lang.String first, org.bouncycastle.jcajce.provider.config.ConfigurableProvider provider, java.lang.String key) {
        builder.append(first);
        // Same as above with one piece: prior builder text plus `first` becomes the value under
        // `key`.
        provider.addAlgorithm(key, builder.toString());
    }

    public static java.lang.Object getConcatenatedKey(java.lang.String first, java.lang.String second, java.util.Map map) {
        // A null string concatenates as "null", and Map.get returns null when the joined key is
        // absent.
        return map.get(first + second);
    }

    public static java.lang.String appendIoMessage(java.io.IOException exception, java.lang.StringBuilder builder) {
        // A null message is appended as "null", and the returned text includes whatever the
        // builder held before.
        builder.append(exception.getMessage());
        return builder.toString();
    }

    public static java.lang.String appendExceptionString(java.lang.Exception exception, java.lang.StringBuilder builder) {
        // Exception.toString gives the class name, followed by ": " and the message when there is
        // one.
        builder.append(exception.toString());
        return builder.toString();
    }

    public static java.lang.String appendClassName(java.lang.Object o, java.lang.StringBuilder builder) {
        // The runtime class's binary name is used, so a null `o` throws NullPointerException here.
        builder.append(o.getClass().getName());
        return builder.toString();
    }

    public static float scaleDifferenceAndAdd(float a, float b, float c, float minV) {
        // For example, a=5, b=3, c=2 and minV=1 give (5 − 3) × 2 + 1 = 5.
        return (a - b) * c + minV;
    }

    public static int sumInts(int a, int b, int c, int d) {
        // int addition wraps on overflow without any error.
        return a + b + c + d;
    }

    public static java.lang.String concatWithInt(java.lang.String s, int i) {
        return s + i;
    }

    public static java.lang.String substringAfterIndex(java.lang.String s, int i, int offset) {
        // indexOf(int) looks for the character with code `i` and returns -1 when it is absent.
        int idx = s.indexOf(i);
        // For "a=b" with '=' and offset 1: idx is 1 and the result is "b". When the character is
        // absent, idx + offset below zero throws StringIndexOutOfBoundsException.
        return s.substring(idx + offset);
    }

    public static java.lang.String concatIntBetween(java.lang.String s0, int i, java.lang.String s1) {
        // For example, "[", 3 and "]" give "[3]".
        return s0 + i + s1;
    }

    public static java.lang.String concatUri(java.lang.String s, android.net.Uri uri) {
        return s + uri;
    }

    public static java.lang.String concatFragment(java.lang.String s0, androidx.fragment.app.Fragment fragment, java.lang.String s2) {
        // The fragment is rendered with its toString between the two strings.
        return s0 + fragment + s2;
    }

    public static java.lang.String concatException(java.lang.String s, java.io.IOException exception) {
        // The exception's toString is used, not getMessage.
        return s + exception;
    }

    public static java.lang.String concatStrings(java.lang.String a, java.lang.String b) {
        return a + b;
    }

    public static java.lang.String concatThreeStrings(java.lang.String a, java.lang.String b, java.lang.String c) {
        return a + b + c;
    }

    public static java.lang.String appendIntAndString(java.lang.StringBuilder builder, int i, java.lang.String s) {
        builder.append(i);
        builder.append(s);
        return builder.toString();
    }

    /**
     * Appends in fixed order: depth, suffix, channel count decoded from `type`, then end.
     */
    public static java.lang.String appendChannelsAndString(java.lang.StringBuilder builder, int depth, java.lang.String suffix, int type, java.lang.String end) {
        builder.append(depth);
        builder.append(suffix);
        // CvType.channels extracts the channel count, so with depth 0, suffix "C", CV_8UC3 and end
        // "" the text is "0C3".
        builder.append(org.opencv.core.CvType.channels(type));
        builder.append(end);
        return builder.toString();
    }

    public static long multiplyAddLongs(long a, long b, long c, long d) {
        // The product comes first, so 2, 3, 4 and 5 give 15, and long overflow wraps.
        return a * b + c + d;
    }

    public static java.lang.String appendTwoStrings(java.lang.StringBuilder builder, java.lang.String first, java.lang.String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }

    public static java.lang.String appendSequenceSize(org.bouncycastle.asn1.ASN1Sequence sequence, java.lang.StringBuilder builder) {
        // The element count is appended as decimal text.
        builder.append(sequence.size());
        return builder.toString();
    }

    public static java.lang.String appendTagNumber(org.bouncycastle.asn1.ASN1TaggedObject taggedObject, java.lang.StringBuilder builder) {
        // The tag number is appended as decimal text, without the tag class.
        builder.append(taggedObject.getTagNo());
        return builder.toString();
    }

    public static java.lang.String appendParamsClassName(org.bouncycastle.crypto.CipherParameters cipherParameters, java.lang.StringBuilder builder) {
        builder.append(cipherParameters.getClass().getName());
        return builder.toString();
    }

    public static java.lang.String addAlgorithmAndConcat(org.bouncycastle.jcajce.provider.config.ConfigurableProvider provider, java.lang.String key, java.lang.String algo, java.lang.String s0, java.lang.String s1) {
        // The registration is independent of the returned string.
        provider.addAlgorithm(key, algo);
        return s0 + s1;
    }

    public static java.lang.StringBuilder newBuilderWith(java.lang.String s) {
        return new StringBuilder().append(s);
    }

    public static java.lang.StringBuilder concatToNewBuilder(java.lang.String a, java.lang.String b) {
        // appends `a` and `b` to a fresh StringBuilder
        return new StringBuilder().append(a).append(b);
    }

    public static java.lang.StringBuilder concatThreeToNewBuilder(java.lang.String a, java.lang.String b, java.lang.String c) {
        // appends `a`,`b`,`c` to a fresh StringBuilder
        return new StringBuilder().append(a).append(b).append(c);
    }

    public static java.lang.StringBuilder appendAddAlgorithmReset(java.lang.StringBuilder builder, java.lang.String first, java.lang.String second, org.bouncycastle.jcajce.provider.config.ConfigurableProvider provider, java.lang.String key) {
        builder.append(first);
        builder.append(second);
        // The registered value includes any text the builder held before this call.
        provider.addAlgorithm(key, builder.toString());
        // The caller's builder keeps its text, and the returned builder is new and empty.
        return new StringBuilder();
    }

    public static java.lang.StringBuilder appendRegisterThenStart(java.lang.StringBuilder builder, java.lang.String text, org.bouncycastle.jcajce.provider.config.ConfigurableProvider provider, java.lang.String key, java.lang.String start) {
        builder.append(text);
        provider.addAlgorithm(key, builder.toString());
        // The new builder holds only `start`, none of the registered text.
        return new StringBuilder().append(start);
    }

    public static java.lang.StringBuilder appendIdentifierAndRegister(java.lang.StringBuilder builder, org.bouncycastle.asn1.ASN1ObjectIdentifier oid, org.bouncycastle.jcajce.provider.config.ConfigurableProvider provider, java.lang.String key, java.lang.String start) {
        // The identifier is appended through its string form.
        builder.append(oid);
        // Here the built string is the first argument and `key` the second, the reverse of the
        // neighbouring helpers.
        provider.addAlgorithm(builder.toString(), key);
        return new StringBuilder().append(start);
    }

    public static java.lang.StringBuilder addTwoAlgorithms(org.bouncycastle.jcajce.provider.config.ConfigurableProvider provider, java.lang.String keyA, java.lang.String valueA, java.lang.String keyB, java.lang.String valueB) {
        // Registration order is A then B, and the returned builder is empty.
        provider.addAlgorithm(keyA, valueA);
        provider.addAlgorithm(keyB, valueB);
        return new StringBuilder();
    }
}
