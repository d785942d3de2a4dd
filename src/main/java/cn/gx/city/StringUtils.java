/*
 * Static helpers that build strings by concatenation or StringBuilder chains, send the built text
 * to Android, push-SDK and app loggers, and make small map, preference, file and layout calls. The
 * class declares no fields, so its methods share no state. The only shared objects are the
 * builders, maps and providers that callers pass in, and several methods change these in place.
 * Methods that take a StringBuilder append to whatever it already holds, so the text they return
 * or log includes any earlier content. A few methods only delegate to others here, such as
 * builder, concat and isNotEmpty.
 */
package cn.gx.city;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.media.MediaFormat;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import cn.jpush.android.helper.Logger;

import com.alibaba.sdk.android.error.ErrorCode;
import com.alibaba.sdk.android.error.ErrorDefine;
import com.android.whedu.mvvm.page.main.fragment.NewsFragment;
import com.android.whedu.mvvm.page.main.fragment.Second2Fragment;
import com.android.whedu.net.resp.MenuPageResp;
import com.huawei.hms.support.log.HMSLog;
import com.meizu.cloud.pushinternal.DebugLogger;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.KotlinNothingValueException;

import org.conscrypt.OpenSSLProvider;

// Shared helpers for string building, logging and small collection updates.
public class StringUtils{public static String concatenate(String prefix,int first,String middle,int second){return prefix+first+middle+second;}
/**
 * apply() updates the in-memory preferences at once and writes to disk in the background, so
 * nothing reports whether the disk write succeeded.
 */
public static void putPreference(SharedPreferences preferences,String key,String value){preferences.edit().putString(key,value).apply();}
public static String concatenate(String prefix,int first,String middle,int second,String suffix){return prefix+first+middle+second+suffix;}
/**
 * The exception message is appended after whatever prefix the caller already put in the builder,
 * and a null message appends the text null. The sibling log methods below repeat this
 * append-then-log pattern, each sending to a different logger.
 */
public static void logError(Exception error,StringBuilder builder,String tag){builder.append(error.getMessage());Log.e(tag,builder.toString());}
public static String concatenate(String prefix,long value){return prefix+value;}
public static void logHmsError(Exception error,StringBuilder builder,String tag){builder.append(error.getMessage());HMSLog.e(tag,builder.toString());}
public static String concatenate(String prefix,long value,String suffix){return prefix+value+suffix;}
public static void logHuaweiError(Exception error,StringBuilder builder,String tag){builder.append(error.getMessage());com.huawei.secure.android.common.encrypt.utils.b.b(tag,builder.toString());}
public static String concatenate(String prefix,Fragment fragment,String suffix){return prefix+fragment+suffix;}
public static void logDebugError(Exception error,StringBuilder builder,String tag){builder.append(error.getMessage());DebugLogger.e(tag,builder.toString());}
/**
 * String.valueOf turns a null text into the four-letter word null, so lengthPlus(null, 2) returns
 * 6 instead of throwing. For "abc" with extra 2 the result is 5.
 */
public static int lengthPlus(String text,int extra){return String.valueOf(text).length()+extra;}
public static void logVivoError(Exception error,StringBuilder builder,String tag){builder.append(error.getMessage());com.vivo.push.util.p.a(tag,builder.toString());}
public static String concatenate(String prefix,File file){return prefix+file;}
public static void printLog(String prefix,int value){LogUtils.log(prefix+value);}
public static String concatenate(String prefix,Class type){return prefix+type;}
/**
 * The prefix and value are joined before the sink sees them, and the tag is passed through
 * unchanged.
 */
public static void sendLogMessage(String prefix,int value,LogSink sink,String tag){sink.log(tag,prefix+value);}
public static String concatenate(String prefix,Exception error){return prefix+error;}
/**
 * Chains the define's builder: code selects the SDK error, then message and solution are attached
 * before build produces the ErrorCode.
 */
public static ErrorCode buildSdkError(ErrorDefine define,String code,String message,String solution){return define.defineSdkError(code).msg(message).solution(solution).build();}
public static String concatenate(String prefix,Object value){return prefix+value;}
public static void logHmsInfo(String prefix,int value,String tag){HMSLog.i(tag,prefix+value);}
/**
 * Concatenation already yields a String, so the toString call returns the same text. A null value
 * is rendered as null.
 */
public static String concatenateToString(String prefix,Object value){return (prefix+value).toString();}
/**
 * Encodes the bytes from ByteUtils.toBytes with the given Base64 flags and appends the result to
 * the builder. It then copies the builder's entire content, earlier text included, into the
 * buffer.
 */
public static void encodeBase64Append(String text,int flags,StringBuilder builder,StringBuffer buffer){builder.append(Base64.encodeToString(ByteUtils.toBytes(text),flags));buffer.append(builder.toString());}
public static String concatenate(String first,String second){return first+second;}
/**
 * Only the action is set, with no flags or extras, so the context must be able to start an
 * activity by itself.
 */
public static void startActivityWithAction(String action,Context context){context.startActivity(new Intent(action));}
public static String concatenate(String first,String second,String third){return first+second+third;}
public static void sendLogFormat(String prefix,MediaFormat format,LogSink sink,String tag){sink.log(tag,prefix+format);}
public static String concatenate(String first,String second,String third,String fourth){return first+second+third+fourth;}
public static void printLog(String prefix,String value){LogUtils.log(prefix+value);}
public static String concatenate(String first,String second,String third,String fourth,String fifth){return first+second+third+fourth+fifth;}
public static void logDebugMessage(String prefix,String value,String tag){Logger.d(tag,prefix+value);}
/**
 * Appends the int's decimal digits and then the char. With an empty builder, value 12 and ':'
 * return "12:".
 */
public static String appendIntChar(StringBuilder builder,int value,char suffix){builder.append(value);builder.append(suffix);return builder.toString();}
public static void logJiguangError(String prefix,Throwable error,String tag){cn.jiguang.an.a.d(tag,prefix+error);}
/**
 * int arithmetic wraps on overflow instead of failing. Example: "a" hashes to 97, so offset 3 and
 * factor 31 give (97 + 3) * 31 = 3100.
 */
public static int hashTimes(String text,int offset,int factor){return (text.hashCode()+offset)*factor;}
public static void logJiguangWarn(String prefix,Throwable error,String tag){cn.jiguang.bd.d.g(tag,prefix+error);}
public static String appendIntString(StringBuilder builder,int value,String suffix){builder.append(value);builder.append(suffix);return builder.toString();}
public static void logPushWarn(String prefix,Throwable error,String tag){Logger.w(tag,prefix+error);}
public static String appendLongString(StringBuilder builder,long value,String suffix){builder.append(value);builder.append(suffix);return builder.toString();}
public static void logPushWarnDetailed(String prefix,Throwable error,String tag){Logger.ww(tag,prefix+error);}
public static String appendObjectString(StringBuilder builder,Object value,String suffix){builder.append(value);builder.append(suffix);return builder.toString();}
/**
 * Wraps the name and value in one LinkParams and returns whatever the builder's add returns, so
 * calls can be chained.
 */
public static LinkParamsBuilder applyRequest(String name,String value,LinkParamsBuilder builder){return builder.add(new LinkParams(name,value));}
public static String appendStringChar(StringBuilder builder,String value,char suffix){builder.append(value);builder.append(suffix);return builder.toString();}
public static void sendLogBoolean(String prefix,boolean value,LogSink sink,String tag){sink.log(tag,prefix+value);}
public static String appendStringTwoChars(StringBuilder builder,String value,char first,char second){builder.append(value);builder.append(first);builder.append(second);return builder.toString();}
public static void logBoolean(String prefix,boolean value,String tag){LogHelper.log(tag,prefix+value);}
public static String appendStrings(StringBuilder builder,String first,String second){builder.append(first);builder.append(second);return builder.toString();}
/**
 * Returns nothing, so the caller reads the result from its own builder. Example: value 3,
 * separator '/' and suffix "x" append "3/x".
 */
public static void appendIntCharString(StringBuilder builder,int value,char separator,String suffix){builder.append(value);builder.append(separator);builder.append(suffix);}
public static String appendStrings(StringBuilder builder,String first,String second,String third){builder.append(first);builder.append(second);builder.append(third);return builder.toString();}
public static void appendIntStringIntString(StringBuilder builder,int first,String separator,int second,String suffix){builder.append(first);builder.append(separator);builder.append(second);builder.append(suffix);}
public static String appendStrings(StringBuilder builder,String first,String second,String third,String fourth){builder.append(first);builder.append(second);builder.append(third);builder.append(fourth);return builder.toString();}
/**
 * Unlike sendLogMessage, this goes through the sink's write method and takes its prefix from the
 * builder's existing content.
 */
public static void sendLogLong(StringBuilder builder,long value,LogSink sink,String tag){builder.append(value);sink.write(tag,builder.toString());}
public static String appendErrorMessage(Throwable error,StringBuilder builder){builder.append(error.getMessage());return builder.toString();}
public static void appendStringCharString(StringBuilder builder,String first,char separator,String second){builder.append(first);builder.append(separator);builder.append(second);}
/**
 * The angle is in radians. Example: angle pi/2, scale 2 and offset 1 give 1 * 2 + 1 = 3.
 */
public static double sinScaleOffset(double angle,double scale,double offset){return Math.sin(angle)*scale+offset;}
/**
 * Formats the moment of the call. SimpleDateFormat keeps internal state, so one instance shared
 * across threads needs outside synchronization.
 */
public static String formatCurrentDate(SimpleDateFormat format){return format.format(new Date());}
public static void appendStringLongString(StringBuilder builder,String prefix,long value,String suffix){builder.append(prefix);builder.append(value);builder.append(suffix);}
/**
 * Maps a value measured from origin onto a scale starting at offset. Example: value 5, origin 2,
 * scale 3 and offset 1 give (5 - 2) * 3 + 1 = 10.
 */
public static float lerpScale(float value,float origin,float scale,float offset){return (value-origin)*scale+offset;}
// Adds the delta to the wrapped value and wraps the result again.
public static int wrapIntSum(UnsignedInt value,int delta){return UnsignedInt.of(value.getData()+delta);}
public static void appendStrings2(StringBuilder builder,String first,String second,String third){builder.append(first);builder.append(second);builder.append(third);}
/**
 * charAt throws IndexOutOfBoundsException when the index is negative or not less than the length,
 * before the function runs.
 */
public static Object invokeOnChar(CharSequence text,int index,ValueFunction function){return function.invoke(text.charAt(index));}
public static StringBuilder newBuilderFromChar(char value){return new StringBuilder().append(value);}
public static void appendStrings2(StringBuilder builder,String first,String second,String third,String fourth){builder.append(first);builder.append(second);builder.append(third);builder.append(fourth);}
public static void logJiguangDebug(Throwable error,StringBuilder builder,String tag){builder.append(error.getMessage());cn.jiguang.an.a.d(tag,builder.toString());}
/**
 * Capacity only sizes the first buffer; longer content still makes the builder grow.
 */
public static StringBuilder newBuilderWithStrings(int capacity,String first,String second,String third,String fourth){return new StringBuilder(capacity).append(first).append(second).append(third).append(fourth);}
/**
 * The builder ends up holding its old content plus both strings. That whole text becomes the
 * provider entry under key and replaces any earlier value.
 */
public static void putToProvider(StringBuilder builder,String first,String second,OpenSSLProvider provider,String key){builder.append(first);builder.append(second);provider.put(key,builder.toString());}
public static void logJiguangDetailed(Throwable error,StringBuilder builder,String tag){builder.append(error.getMessage());cn.jiguang.bd.d.g(tag,builder.toString());}
public static StringBuilder newBuilderFromString(String value){return new StringBuilder().append(value);}
public static void logPushWarnBuilt(Throwable error,StringBuilder builder,String tag){builder.append(error.getMessage());Logger.w(tag,builder.toString());}
public static StringBuilder newBuilderWithStrings(String prefix,int value,String suffix){return new StringBuilder().append(prefix).append(value).append(suffix);}
public static void logPushWarnDouble(Throwable error,StringBuilder builder,String tag){builder.append(error.getMessage());Logger.ww(tag,builder.toString());}
public static StringBuilder newBuilderWithStrings(String prefix,int first,String middle,int second,String suffix){return new StringBuilder().append(prefix).append(first).append(middle).append(second).append(suffix);}
public static void logPushInfo(Throwable error,StringBuilder builder,String tag){builder.append(error.getMessage());cn.jpush.android.r.b.f(tag,builder.toString());}
public static StringBuilder newBuilderWithStrings(String prefix,long value,String suffix){return new StringBuilder().append(prefix).append(value).append(suffix);}
/**
 * A null value throws NullPointerException because equals is called on it. The comparison is
 * case-sensitive.
 */
public static boolean equalsAppId(String value){return value.equals(AppInfo.provider.getAppId(AppInfo.current()));}
public static StringBuilder newBuilderWithString(String first,String second){return new StringBuilder(first).append(second);}
/**
 * Reports existence only, so a directory at the path also counts.
 */
public static boolean fileExists(String path){return new File(path).exists();}
public static StringBuilder newBuilderWithStrings(String first,String second){return new StringBuilder().append(first).append(second);}
/**
 * Trims first, then replaces every occurrence of target. Example: " ab " with target "ab" and
 * replacement "" becomes "", so the result is true. A null text throws.
 */
public static boolean isBlankAfterReplace(String text,String target,String replacement){return TextUtils.isEmpty(text.trim().replace(target,replacement));}
public static StringBuilder newBuilderWithStrings(String first,String second,String third){return new StringBuilder().append(first).append(second).append(third);}
public static Object parseJsonValue(String json){return JsonParser.getInstance().parse(json).getValue();}
public static StringBuilder newBuilderWithStrings(String first,String second,String third,String fourth,String fifth){return new StringBuilder().append(first).append(second).append(third).append(fourth).append(fifth);}
/**
 * Reads the element at index through UnsignedByteArray, boxes it as UnsignedByte and passes it to
 * the function, then returns the function's result. The int, long and short variants below follow
 * the same steps.
 */
public static Object invokeWithByteArray(byte[] values,int index,ValueFunction function){return function.invoke(UnsignedByte.box(UnsignedByteArray.get(values,index)));}
/**
 * LayoutInflater.inflate with a non-null parent attaches the inflated layout to it and returns the
 * parent, not the new view. With a null parent it returns the inflated root.
 */
public static View inflateNewsView(NewsFragment fragment,int layoutId,ViewGroup parent){return LayoutInflater.from(fragment.getContext()).inflate(layoutId,parent);}
public static Object invokeWithIntArray(int[] values,int index,ValueFunction function){return function.invoke(UnsignedInt.box(UnsignedIntArray.get(values,index)));}
/**
 * Both pairs are stored in order, so if the keys are equal the second value wins. The returned
 * builder is new and empty and has no tie to the provider.
 */
public static StringBuilder putTwoPairs(OpenSSLProvider provider,String firstKey,String firstValue,String secondKey,String secondValue){provider.put(firstKey,firstValue);provider.put(secondKey,secondValue);return new StringBuilder();}
public static Object invokeWithLongArray(long[] values,int index,ValueFunction function){return function.invoke(UnsignedLong.box(UnsignedLongArray.get(values,index)));}
/**
 * Always stores a fresh empty list, replacing any list already under the key. It returns that same
 * list so the caller can fill it.
 */
public static ArrayList putNewList(LinkedHashMap map,Object key){ArrayList list=new ArrayList();map.put(key,list);return list;}
public static Object invokeWithShortArray(short[] values,int index,ValueFunction function){return function.invoke(UnsignedShort.box(UnsignedShortArray.get(values,index)));}
/**
 * Same steps as the LinkedHashMap overload, but accepts any Map. A map that rejects put throws
 * instead of storing.
 */
public static ArrayList putNewList(Map map,Object key){ArrayList list=new ArrayList();map.put(key,list);return list;}
public static String concatIntString(int value,String suffix){return value+suffix;}
/**
 * The value map is stored by reference under key. The method returns a new empty HashMap, not the
 * stored one.
 */
public static HashMap putAndReplaceMap(Map map,String key,HashMap value){map.put(key,value);return new HashMap();}
public static String buildWithCapacity(int capacity,String prefix,int value){return new StringBuilder(capacity).append(prefix).append(value).toString();}
/**
 * The iterable and the function each go through NullChecks.checkParameter with their names before
 * the iterator is taken. The function is not invoked here.
 */
public static Iterator iteratorChecked(Iterable iterable,String iterableName,ValueFunction function,String functionName){NullChecks.checkParameter(iterable,iterableName);NullChecks.checkParameter(function,functionName);return iterable.iterator();}
public static String buildWithCapacity(int capacity,String first,String second,String third){return new StringBuilder(capacity).append(first).append(second).append(third).toString();}
public static Iterator iteratorChecked(ItemSequence sequence,String sequenceName,ValueFunction function,String functionName){NullChecks.checkParameter(sequence,sequenceName);NullChecks.checkParameter(function,functionName);return sequence.iterator();}
public static String appendExceptionLabel(RecyclerView view,StringBuilder builder){builder.append(view);return builder.toString();}
/**
 * Failures.fail() runs first, and the exception object is created and returned only if that call
 * returns normally.
 */
public static KotlinNothingValueException unreachableError(){Failures.fail();return new KotlinNothingValueException();}
/**
 * Applies the same two parameter checks as iteratorChecked, then returns the text's length.
 */
public static int checkedLength(CharSequence text,String textName,ValueFunction function,String functionName){NullChecks.checkParameter(text,textName);NullChecks.checkParameter(function,functionName);return text.length();}
// Restores the canvas save count between the two marker calls.
public static void restoreCanvasCount(int marker,Canvas canvas,int saveCount,int endMarker){CacheControl.setCacheSize(marker);canvas.restoreToCount(saveCount);CacheControl.onTrimMemory(endMarker);}
/**
 * Appends the bean's more-content URL to the caller's builder and returns the whole builder text.
 * A null URL appends null.
 */
public static String appendMoreUrl(MenuPageResp.DataBean.ObjectsBean bean,StringBuilder builder){builder.append(bean.getApp_more_content_url());return builder.toString();}
/**
 * Builds the message in a presized builder and prints it through LogOutput under the tag.
 */
public static void sendJsonLog(int capacity,String prefix,int value,String tag){LogOutput.print(tag,new StringBuilder(capacity).append(prefix).append(value).toString());}
public static String concatStringInt(String prefix,int value){return prefix+value;}
/**
 * Calls the listener directly on the current thread with a new ResultEvent that carries the code
 * and both strings.
 */
public static void notifyListener(int code,String first,String second,ResultListener listener){listener.onResult(new ResultEvent(code,first,second));}
/**
 * endOffset is added to the length, so in practice it is zero or negative. Example: "abcdef" with
 * endOffset -1 and start 2 gives substring(2, 5) = "cde". A start past the computed end throws
 * StringIndexOutOfBoundsException.
 */
public static String substringFromStart(String text,int endOffset,int start){return text.substring(start,text.length()+endOffset);}
public static View inflateSecondView(Second2Fragment fragment,int layoutId,ViewGroup parent){return LayoutInflater.from(fragment.getContext()).inflate(layoutId,parent);}
/**
 * Example: "abcdef" with endTrim 2 and start 1 gives substring(1, 4) = "bcd". An endTrim larger
 * than the length makes the end negative and throws.
 */
public static String substringToEnd(String text,int endTrim,int start){return text.substring(start,text.length()-endTrim);}
/**
 * Each int is autoboxed into an Integer. The puts run in argument order, so a repeated key keeps
 * the value put last.
 */
public static void putIntPairs(int firstValue,HashMap map,String firstKey,int secondValue,String secondKey,int thirdValue,String thirdKey,int fourthValue,String fourthKey){map.put(firstKey,firstValue);map.put(secondKey,secondValue);map.put(thirdKey,thirdValue);map.put(fourthKey,fourthValue);}
public static String concatStringIntString(String prefix,int value,String suffix){return prefix+value+suffix;}
/**
 * Appends the elapsed milliseconds and then the suffix. Example: start 1000 and a current time of
 * 1250 append 250, so suffix " ms" gives "250 ms" after any existing prefix.
 */
public static void logElapsedTime(long startMillis,StringBuilder builder,String suffix,String tag){builder.append(System.currentTimeMillis()-startMillis);builder.append(suffix);TimingLog.log(tag,builder.toString());}
/**
 * Only null or zero length count as empty, so a string of spaces is not empty here.
 */
public static boolean isEmpty(String name){if(null==name||name.length()<=0){return true;}return false;}
public static boolean isNotEmpty(String str){return !isEmpty(str);}
public static StringBuilder builder(String value){return newBuilderFromString(value);}
public static String concat(String prefix,int value){return concatStringInt(prefix,value);}
/**
 * Uses the shared tag from LogUtils instead of a tag from the caller.
 */
public static void printError(String prefix,String value){Log.e(LogUtils.TAG,prefix+value);}
}
