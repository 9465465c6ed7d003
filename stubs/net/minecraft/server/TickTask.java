// Stand-in for the game's TickTask: a task told to the server on one of its ticks.
package net.minecraft.server;

public record TickTask(int tick, Runnable runnable) {
}
