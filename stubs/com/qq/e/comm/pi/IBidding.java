// Stands in for the GDT (Tencent ads) SDK's IBidding (not served): the bidding outcome an ad is told.
package com.qq.e.comm.pi;

public interface IBidding {
  void sendWinNotification(int price);

  void sendLossNotification(int price, int reason, String winner);
}
