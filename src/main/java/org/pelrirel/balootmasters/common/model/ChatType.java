/*
 * Enumerates the chat kinds: global, private, public and club chats.
 */
package org.pelrirel.balootmasters.common.model;

public enum ChatType {
    GlobalChat,
    PrivateChat,
    PublicChat,
    Club
}
