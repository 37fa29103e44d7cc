package com.lanlevel.playlet.module.mine;

import com.galrezo.freeplay.playlet.R;
import com.lanlevel.playlet.module.home.MainActivity;
import host.Host;

/** Test steps shared by the mine tab's jobs: from the start (consent agreed before) to the mine tab. */
public final class MineTab {
  private MineTab() {}

  /** Launches, waits for the main screen and taps the mine tab; a login prompt the app offers once is closed. */
  public static MainActivity open(Host host) throws Exception {
    MainActivity main = host.startAgreed();
    show(host, main);
    return main;
  }

  /** Shows the mine tab again (from another tab), as a user returning to it. */
  public static void show(Host host, MainActivity main) throws Exception {
    host.current = main;
    main.getBinding().bottomNavigationView.setSelectedItemId(main.getBinding().bottomNavigationView.getMenu().getItem(3).getItemId());
    host.run(200);
    main.getBinding().bottomNavigationView.setSelectedItemId(main.getBinding().bottomNavigationView.getMenu().getItem(4).getItemId());
    host.run(500);
    host.advance(50); // a login prompt the app offers shows on the next frame
    if (host.dialog() != null && host.dialog().findViewById(R.id.dialog_img_cancel) != null) {
      host.tapAt(host.dialog().findViewById(R.id.dialog_img_cancel));
      host.run(100);
    }
  }
}
