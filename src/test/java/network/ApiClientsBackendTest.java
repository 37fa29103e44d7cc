package network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.lanlevel.playlet.network.response.PlayEpisodeResp;
import com.lanlevel.playlet.network.response.TouristInfoResp;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import host.Host;

/** Requests built by ApiClients.apiService, interceptors included, answered by the backend replacement. */
@RunWith(RobolectricTestRunner.class)
public class ApiClientsBackendTest {
  @Before
  public void startBackend() throws Exception {
    // ApiClients reads playlet.api once; the pom points it at the replacement that Host starts.
    Host.startBackend();
  }

  @Test
  public void answersSignedCallsAndRefusesABadSign() throws Exception {
    TouristInfoResp tourist = call((scope, c) -> ApiClients.INSTANCE.getApiService().getTouristInfo(c));
    assertEquals(0, tourist.getCode());
    assertTrue(tourist.getData().getToken().length() > 0);

    String sign = md5("id=2&signSecret=YOUR_SIGN_SECRET");
    PlayEpisodeResp episodes = call((scope, c) -> ApiClients.INSTANCE.getApiService().fetchPlayEpisode(2, sign, c));
    assertEquals(0, episodes.getCode());
    assertEquals(System.getProperty("playlet.api") + "/media/video/2/1.mp4",
        episodes.getData().getEpisodeList().get(0).getVideoUrl());

    String wrongSign = md5("id=3&signSecret=YOUR_SIGN_SECRET");
    PlayEpisodeResp refused = call((scope, c) -> ApiClients.INSTANCE.getApiService().fetchPlayEpisode(2, wrongSign, c));
    assertEquals(403, refused.getCode());
    assertNull(refused.getData());
  }

  private static <T> T call(Function2<CoroutineScope, Continuation<? super T>, Object> block) throws InterruptedException {
    return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
  }

  private static String md5(String text) throws Exception {
    byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
    return String.format("%032x", new BigInteger(1, digest));
  }
}
