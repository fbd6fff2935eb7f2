/*
 * Declares no members; any class can implement it without extra methods.
 */
package dev.fennelio.idlecinematics.client.shots;

public interface ShotPool {}
