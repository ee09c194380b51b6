package org.pelrirel.balootmasters.search.common.model;

import h.c.c.y.b;

public enum SearchType {
   @b("1")
   Users,
   @b("2")
   Friends,
   @b("3")
   Chat,
   @b("4")
   Blocked;

   private SearchType() {
   }
}
