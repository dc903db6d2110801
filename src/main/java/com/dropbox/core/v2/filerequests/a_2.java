package com.dropbox.core.v2.filerequests;

import android.os.Parcel;

import com.dropbox.core.stone.StoneSerializer;
import com.dropbox.core.stone.StoneSerializers;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.mlkit_common.zzbk;
import com.google.android.gms.internal.mlkit_vision_barcode.zzfc;
import com.google.android.gms.internal.mlkit_vision_common.zzae;
import com.google.android.gms.internal.mlkit_vision_face.zzcq;
import com.google.android.gms.internal.places.zzaj;
import com.google.android.recaptcha.internal.zzhh;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.protobuf.CodedOutputStream;
import com.microsoft.graph.options.FunctionOption;
import com.microsoft.graph.options.QueryOption;
import com.microsoft.graph.requests.extensions.BaseGraphServiceClient;
import com.microsoft.graph.requests.extensions.DeviceManagementRequestBuilder;
import com.microsoft.graph.requests.extensions.DeviceRequestBuilder;
import com.microsoft.graph.requests.extensions.GroupRequestBuilder;
import com.microsoft.graph.requests.extensions.ServicePrincipalRequestBuilder;

import java.util.Date;
import java.util.List;

/**
 * Small shared helpers for serializers, request URL builders and field descriptors.
 */
public abstract class a_2 {
    /**
     * The option is appended to the end of the list, so call order is kept. The list must be
     * mutable.
     */
    public static void A(String key, String value, List options) {
        options.add(new FunctionOption(key, value));
    }

    /**
     * The first argument is sized as an unsigned varint, not added as is. For example, 300 takes 2
     * bytes, so B(300, 1, 2, 3) is 8. A negative value always counts as 5 bytes.
     */
    public static int B(int fieldNumber, int field1, int field2, int field3) {
        return CodedOutputStream.computeUInt32SizeNoTag(fieldNumber) + field1 + field2 + field3;
    }

    /**
     * A new property object is built for every call, and the builder is finished with build()
     * after it is added.
     */
    public static FieldDescriptor C(int tag, FieldDescriptor.Builder builder) {
        zzae property = new zzae();
        property.zza(tag);
        return builder.withProperty(property.zzb()).build();
    }

    public static FieldDescriptor D(int tag, FieldDescriptor.Builder builder) {
        zzcq property = new zzcq();
        property.zza(tag);
        return builder.withProperty(property.zzb()).build();
    }

    public static int a(int fieldNumber, int field1, int field2) {
        return zzhh.zzy(fieldNumber) + field1 + field2;
    }

    public static int b(int fieldNumber, int field1, int field2, int field3) {
        return zzaj.zzt(fieldNumber) + field1 + field2 + field3;
    }

    /**
     * Long arithmetic wraps silently on overflow. For example, c(2, 3, 4, 5) is (6 + 4) * 5 = 50.
     */
    public static long c(long first, long second, long addend, long factor) {
        return (first * second + addend) * factor;
    }

    /**
     * The list is written before fieldName is passed on. The caller uses the returned serializer
     * for the value that follows.
     */
    public static StoneSerializer d(StoneSerializer serializer, List list, JsonGenerator generator, String fieldName) {
        serializer.serialize(list, generator);
        generator.writeFieldName(fieldName);
        return StoneSerializers.boolean_();
    }

    public static StoneSerializer e(JsonGenerator generator, String fieldName) {
        generator.writeFieldName(fieldName);
        return StoneSerializers.nullable(StoneSerializers.h());
    }


    /**
     * The parcel is recycled here, so the caller must not read or recycle it again.
     */
    public static IObjectWrapper f(Parcel parcel) {
        IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return wrapper;
    }

    public static FieldDescriptor g(int tag, FieldDescriptor.Builder builder) {
        zzbk property = new zzbk();
        property.zza(tag);
        return builder.withProperty(property.zzb()).build();
    }

    public static Object h(JsonParser jsonParser) {
        return StoneSerializers.nullable(StoneSerializers.timestamp()).deserialize(jsonParser);
    }


    /**
     * This appends to the caller's builder, so any text already in sb stays at the front and sb
     * keeps the result.
     */
    public static String i(BaseGraphServiceClient baseGraphServiceClient, StringBuilder sb, String path) {
        sb.append(baseGraphServiceClient.getServiceRoot());
        sb.append(path);
        return sb.toString();
    }

    public static String j(BaseGraphServiceClient baseGraphServiceClient, StringBuilder sb, String path, String suffix) {
        sb.append(baseGraphServiceClient.getServiceRoot());
        sb.append(path);
        sb.append(suffix);
        return sb.toString();
    }

    public static String k(DeviceManagementRequestBuilder deviceManagementRequestBuilder, String segment, StringBuilder sb, String path, String suffix) {
        sb.append(deviceManagementRequestBuilder.getRequestUrlWithAdditionalSegment(segment));
        sb.append(path);
        sb.append(suffix);
        return sb.toString();
    }

    public static String l(DeviceRequestBuilder deviceRequestBuilder, String segment, StringBuilder sb, String path) {
        sb.append(deviceRequestBuilder.getRequestUrlWithAdditionalSegment(segment));
        sb.append(path);
        return sb.toString();
    }

    public static String m(GroupRequestBuilder groupRequestBuilder, String segment, StringBuilder sb, String path) {
        sb.append(groupRequestBuilder.getRequestUrlWithAdditionalSegment(segment));
        sb.append(path);
        return sb.toString();
    }

    public static String n(GroupRequestBuilder groupRequestBuilder, String segment, StringBuilder sb, String path, String suffix) {
        sb.append(groupRequestBuilder.getRequestUrlWithAdditionalSegment(segment));
        sb.append(path);
        sb.append(suffix);
        return sb.toString();
    }

    /**
     * The prefix comes first and sb is left unchanged. A null prefix throws, because the
     * StringBuilder constructor rejects null.
     */
    public static String o(String prefix, StringBuilder sb) {
        StringBuilder combined = new StringBuilder(prefix);
        combined.append((Object) sb);
        return combined.toString();
    }

    /**
     * The name and the value go to separate generators, so passing two different ones splits the
     * field. q behaves the same way.
     */
    public static void p(JsonGenerator jsonGenerator, String fieldName, Boolean bool, JsonGenerator valueGenerator) {
        jsonGenerator.writeFieldName(fieldName);
        StoneSerializers.nullable(StoneSerializers.boolean_()).serialize(bool, valueGenerator);
    }

    public static void q(JsonGenerator jsonGenerator, String fieldName, Date date, JsonGenerator valueGenerator) {
        jsonGenerator.writeFieldName(fieldName);
        StoneSerializers.nullable(StoneSerializers.timestamp()).serialize(date, valueGenerator);
    }

    /**
     * The URL is left in sb and nothing is returned. s and t work the same way.
     */
    public static void r(DeviceRequestBuilder deviceRequestBuilder, String segment, StringBuilder sb, String path, String suffix) {
        sb.append(deviceRequestBuilder.getRequestUrlWithAdditionalSegment(segment));
        sb.append(path);
        sb.append(suffix);
    }

    public static void s(GroupRequestBuilder groupRequestBuilder, String segment, StringBuilder sb, String path, String suffix) {
        sb.append(groupRequestBuilder.getRequestUrlWithAdditionalSegment(segment));
        sb.append(path);
        sb.append(suffix);
    }

    public static void t(ServicePrincipalRequestBuilder servicePrincipalRequestBuilder, String segment, StringBuilder sb, String path, String suffix) {
        sb.append(servicePrincipalRequestBuilder.getRequestUrlWithAdditionalSegment(segment));
        sb.append(path);
        sb.append(suffix);
    }

    public static void u(String name, Integer num, List list) {
        list.add(new FunctionOption(name, num));
    }

    public static void v(String name, String value, List list) {
        list.add(new QueryOption(name, value));
    }

    /**
     * Same sum as B, but it uses the protobuf copy shaded inside Tink.
     */
    public static int w(int fieldNumber, int field1, int field2, int field3) {
        return com.google.crypto.tink.shaded.protobuf.CodedOutputStream.computeUInt32SizeNoTag(fieldNumber) + field1 + field2 + field3;
    }

    /**
     * The order is the same as in d. Only the returned serializer differs.
     */
    public static StoneSerializer x(StoneSerializer serializer, List list, JsonGenerator generator, String fieldName) {
        serializer.serialize(list, generator);
        generator.writeFieldName(fieldName);
        return StoneSerializers.e(StoneSerializers.nullable(StoneSerializers.k()));
    }

    public static FieldDescriptor y(int tag, FieldDescriptor.Builder builder) {
        zzfc property = new zzfc();
        property.zza(tag);
        return builder.withProperty(property.zzb()).build();
    }

    public static Object z(JsonParser jsonParser) {
        return StoneSerializers.e(StoneSerializers.nullable(StoneSerializers.k())).deserialize(jsonParser);
    }
}
