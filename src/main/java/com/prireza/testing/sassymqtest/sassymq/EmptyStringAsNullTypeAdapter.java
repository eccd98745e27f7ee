/*
 * A Gson deserializer that returns null for an empty JSON string and hands every other element
 * back to the context for the requested type.
 */
package com.prireza.testing.sassymqtest.sassymq;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;

import java.lang.reflect.Type;

public final class EmptyStringAsNullTypeAdapter<T> implements JsonDeserializer<T> {

        private EmptyStringAsNullTypeAdapter() {
    }

    @Override
    public T deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        if (json.isJsonPrimitive()) {
            final JsonPrimitive primitive = json.getAsJsonPrimitive();
            // Only a zero-length string counts; " " is passed on, as are numbers.
            if (primitive.isString() && primitive.getAsString().isEmpty()) {
                return null;
            }
        }
        return context.deserialize(json, typeOfT);
    }

}
