/*
 * Supplies four shared error-mapping functions that ignore the throwable's details and return
 * ErrorMapper.defaultError(). Every kind from 0 to 3 behaves the same way: it rejects a null
 * argument, then returns the default.
 */
package unnamed;

import app.error.ErrorData;
import app.error.map.ErrorMapper;

// Maps any error to the default error result.
public final class ErrorSuppressor extends kotlin.jvm.internal.Lambda<ErrorData> implements kotlin.jvm.functions.Function1<Throwable, ErrorData> {

   /**
    * Singletons for kinds 0, 3, 1 and 2 in that order. The static block creates them once so
    * callers can reuse them instead of allocating new ones.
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

   public ErrorSuppressor(int kind) {
      // Arity 1 matches Function1: one Throwable in, one ErrorData out.
      super(1);
      this.kind = kind;
   }

   @Override
   public final ErrorData invoke(Throwable error) {
      int kind = this.kind;
      if(kind != 0) {
         if(kind != 1) {
            if(kind != 2) {
               if(kind != 3) {
                  // Unknown kinds raise a NullPointerException through throw null.
                  throw null;
               } else {
                  // Throws a NullPointerException naming the parameter "it" if error is null;
                  // otherwise the error's contents are never read.
                  kotlin.jvm.internal.Intrinsics.checkNotNullParameter(error, "it");
                  return ErrorMapper.defaultError();
               }
            } else {
               kotlin.jvm.internal.Intrinsics.checkNotNullParameter(error, "it");
               return ErrorMapper.defaultError();
            }
         } else {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(error, "it");
            return ErrorMapper.defaultError();
         }
      } else {
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(error, "it");
         return ErrorMapper.defaultError();
      }
   }
}
