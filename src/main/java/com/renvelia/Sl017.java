/*
 * Uses the Sl000 scriptlet helpers unchanged, adding no members of its own.
 */
package com.renvelia;

public class Sl017 extends Sl000{
}
