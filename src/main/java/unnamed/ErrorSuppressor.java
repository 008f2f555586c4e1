package unnamed;

import app.error.map.ErrorMapper;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Maps any error to the default error result.
public final class ErrorSuppressor extends Lambda<Object> implements Function1<Object, Object> {

   /**
    * Four instances that differ only in kind, yet every kind maps errors the same way.
    */
   public static final ErrorSuppressor FIRST;
   public static final ErrorSuppressor FOURTH;
   public static final ErrorSuppressor SECOND;
   public static final ErrorSuppressor THIRD;
   public final int kind;


   static {
      ErrorSuppressor first = new ErrorSuppressor(0);
      FIRST = first;
      ErrorSuppressor second = new ErrorSuppressor(1);
      SECOND = second;
      ErrorSuppressor third = new ErrorSuppressor(2);
      THIRD = third;
      ErrorSuppressor fourth = new ErrorSuppressor(3);
      FOURTH = fourth;
   }

   /**
    * Arity 1 is passed to the superclass because invoke takes a single error.
    */
   public ErrorSuppressor(int kind) {
      super(1);
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object error) {
      // Kinds 0 to 3 give the same result; any other kind throws a NullPointerException through
      // throw null.
      int kind = this.kind;
      if(kind != 0) {
         if(kind != 1) {
            if(kind != 2) {
               if(kind != 3) {
                  throw null;
               } else {
                  // Rejects a null error with the "it" parameter name before it is discarded; the
                  // error itself never affects the result.
                  Intrinsics.checkNotNullParameter((Throwable)error, "it");
                  // The original error is dropped and only the default error reaches the caller.
                  return ErrorMapper.Companion.defaultError();
               }
            } else {
               Intrinsics.checkNotNullParameter((Throwable)error, "it");
               return ErrorMapper.Companion.defaultError();
            }
         } else {
            Intrinsics.checkNotNullParameter((Throwable)error, "it");
            return ErrorMapper.Companion.defaultError();
         }
      } else {
         Intrinsics.checkNotNullParameter((Throwable)error, "it");
         return ErrorMapper.Companion.defaultError();
      }
   }
}
