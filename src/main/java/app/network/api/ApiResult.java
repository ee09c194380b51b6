/*
 * Represents the outcome of an API call as one of two nested subtypes: Success holds the parsed
 * BaseModel response, and Error holds the error content as a string. Both reject null in their
 * constructors and compare, hash and print by their single field, like value records.
 */
package app.network.api;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.pelrirel.balootmasters.service.comunication.BaseModel;

public abstract class ApiResult<T extends BaseModel> {
    public ApiResult() {}

    /**
     * Both subtypes call this through super(null), and the marker argument is ignored.
     */
    public ApiResult(DefaultConstructorMarker marker) {}

    public static final class Success<T extends BaseModel> extends ApiResult<T> {
        public final T response;

        public Success(T response) {
            super(null);
            Intrinsics.checkNotNullParameter(response, "response");
            this.response = response;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            // Two successes are equal when their responses are equal, so result equality depends
            // on the response type's own equals.
            if (!(object instanceof ApiResult.Success)) {
                return false;
            }
            ApiResult.Success other = (ApiResult.Success) object;
            if (!Intrinsics.areEqual(response, other.response)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return response.hashCode();
        }

        @Override
        public String toString() {
            return "Success(response=" + response + ')';
        }
    }

    /**
     * Two errors with the same text are equal and have the same hash.
     */
    public static final class Error<T extends BaseModel> extends ApiResult<T> {
        public final String content;

        public Error(String content) {
            super(null);
            Intrinsics.checkNotNullParameter(content, "content");
            this.content = content;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof ApiResult.Error)) {
                return false;
            }
            ApiResult.Error other = (ApiResult.Error) object;
            if (!Intrinsics.areEqual(content, other.content)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return content.hashCode();
        }

        @Override
        public String toString() {
            return "Error(content=" + content + ')';
        }
    }
}
