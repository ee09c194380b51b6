package org.pelrirel.balootmasters.service.comunication;

import h.c.c.y.b;

public enum SystemMessageType {
   @b("1")
   TOAST_NEGATIVE,
   @b("2")
   TOAST_POSITIVE,
   @b("3")
   TOAST_NEUTRAL,
   @b("4")
   STEP_BACK_ERROR,
   @b("5")
   LOGIN_REQUIRED,
   @b("6")
   TOAST_TROPHY,
   @b("7")
   BACK_TO_HOME,
   @b("8")
   LOGIN_FAILED,
   @b("9")
   REGISTRATION_FAILED,
   @b("10")
   NO_REGISTRATION,
   @b("14")
   POPUP_NEUTRAL,
   @b("15")
   POPUP_ERROR,
   @b("16")
   MAINTENANCE_ERROR,
   @b("17")
   INSUFFICIENT_DIAMONDS_IN_GAME;

   private SystemMessageType() {
   }
}
