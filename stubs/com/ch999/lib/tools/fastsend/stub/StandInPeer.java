package com.ch999.lib.tools.fastsend.stub;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * Stand-in for another phone running fast-send, which can't be had here: it announces itself on
 * loopback once a second the way ServiceHelper does, until it leaves.
 * Alone: java stubs/com/ch999/lib/tools/fastsend/stub/StandInPeer.java NAME PORT SECONDS
 */
public class StandInPeer {
  private final DatagramSocket socket = new DatagramSocket();
  private final String id = UUID.randomUUID().toString();
  private final int port;

  public StandInPeer(String name, int port) throws IOException {
    this.port = port;
    Thread announcer = new Thread(() -> {
      while (!socket.isClosed()) {
        send("HELLO " + id + " " + name);
        try {
          Thread.sleep(1000);
        } catch (InterruptedException e) {
          return;
        }
      }
    });
    announcer.setDaemon(true);
    announcer.start();
  }

  private synchronized void send(String message) {
    byte[] data = ("FASTSEND " + message).getBytes(StandardCharsets.UTF_8);
    try {
      socket.send(new DatagramPacket(data, data.length, InetAddress.getLoopbackAddress(), port));
    } catch (IOException e) {
      socket.close();
    }
  }

  /** Says goodbye and stops announcing. */
  public synchronized void leave() {
    send("BYE " + id);
    socket.close();
  }

  public static void main(String[] args) throws Exception {
    StandInPeer peer = new StandInPeer(args[0], Integer.parseInt(args[1]));
    Thread.sleep(Long.parseLong(args[2]) * 1000);
    peer.leave();
  }
}
