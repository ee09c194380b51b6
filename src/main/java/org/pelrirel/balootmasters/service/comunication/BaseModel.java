/*
 * Base reply shared by server responses. It holds a nullable success flag, an optional array of
 * system messages and two nullable strings. The helpers each scan systemMessages in order and
 * return the first message that meets their test, or null when the array is null or nothing
 * matches. hasError combines an explicit false success with the error-message scan. Note that
 * getNoRegistrationSystemMessage also writes the found text into noRegistrationError.
 */
package org.pelrirel.balootmasters.service.comunication;

import androidx.annotation.Keep;

import kotlin.jvm.internal.ArrayIteratorKt;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

@Keep
public class BaseModel {
   public Boolean success;
   public SystemMessage[] systemMessages;
   public String usernameAlreadyUsed;
   public String noRegistrationError;

   public final Boolean getSuccess() {
      return this.success;
   }

   /**
    * A null success counts as not successful.
    */
   public final boolean hasSuccess() {
      Boolean success = this.success;
      if (success == null) {
         return false;
      } else {
         return success.booleanValue();
      }
   }

   public final void setSuccess(Boolean success) {
      this.success = success;
   }

   public final SystemMessage[] getSystemMessages() {
      return this.systemMessages;
   }

   public final boolean hasSystemMessage() {
      return this.systemMessages != null;
   }

   public final void setSystemMessages(SystemMessage[] systemMessages) {
      this.systemMessages = systemMessages;
   }

   public final boolean hasError() {
      // A reply counts as an error if success is exactly FALSE, or if any message is something
      // other than a positive or trophy toast. For example, success = null with one TOAST_NEUTRAL
      // message is an error. Success = true with only TOAST_POSITIVE messages is not. Success =
      // null with no messages is not an error.
      return Intrinsics.areEqual(this.success, Boolean.FALSE) || this.hasSystemMessage() && this.getErrorSystemMessage() != null;
   }

   // Returns the first message that is neither a positive toast nor a trophy toast.
   public final SystemMessage getErrorSystemMessage() {
      SystemMessage[] systemMessages = this.systemMessages;
      if (systemMessages != null) {
         Iterator iterator = ArrayIteratorKt.iterator(systemMessages);

         while(iterator.hasNext()) {
            SystemMessage message = (SystemMessage)iterator.next();
            // A message whose type is null passes both tests and is returned as an error.
            if (message.getType() != SystemMessageType.TOAST_POSITIVE && message.getType() != SystemMessageType.TOAST_TROPHY) {
               return message;
            }
         }
      }

      return null;
   }

   /**
    * Returns the first BACK_TO_HOME message, or null when there is none.
    */
   public final SystemMessage getBackToHomeSystemMessage() {
      SystemMessage[] systemMessages = this.systemMessages;
      if (systemMessages != null) {
         int length = systemMessages.length;

         for(int i = 0; i < length; ++i) {
            SystemMessage message = systemMessages[i];
            if (message.getType() == SystemMessageType.BACK_TO_HOME) {
               return message;
            }
         }
      }

      return null;
   }

   public final String getUsernameAlreadyUsed() {
      return this.usernameAlreadyUsed;
   }

   public final void setUsernameAlreadyUsed(String usernameAlreadyUsed) {
      this.usernameAlreadyUsed = usernameAlreadyUsed;
   }

   public final String getNoRegistrationError() {
      return this.noRegistrationError;
   }

   public final void setNoRegistrationError(String noRegistrationError) {
      this.noRegistrationError = noRegistrationError;
   }

   public final SystemMessage getNoRegistrationSystemMessage() {
      SystemMessage[] systemMessages = this.systemMessages;
      if (systemMessages != null) {
         int length = systemMessages.length;

         for(int i = 0; i < length; ++i) {
            SystemMessage message = systemMessages[i];
            if (message.getType() == SystemMessageType.NO_REGISTRATION) {
               // This getter has a side effect: finding the message also stores its text in
               // noRegistrationError.
               this.setNoRegistrationError(message.getText());
               return message;
            }
         }
      }

      return null;
   }

   /**
    * Returns the first LOGIN_FAILED message, or null when there is none.
    */
   public final SystemMessage getLoginFailedSystemMessage() {
      SystemMessage[] systemMessages = this.systemMessages;
      if (systemMessages != null) {
         int length = systemMessages.length;

         for(int i = 0; i < length; ++i) {
            SystemMessage message = systemMessages[i];
            if (message.getType() == SystemMessageType.LOGIN_FAILED) {
               return message;
            }
         }
      }

      return null;
   }
}
