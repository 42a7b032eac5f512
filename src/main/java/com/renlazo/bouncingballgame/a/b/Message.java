package com.renlazo.bouncingballgame.a.b;

/**
 * Marks what can be sent to a running game through GameStateHolder.
 */
public interface Message
{
}
