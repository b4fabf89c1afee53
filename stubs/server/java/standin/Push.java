// Part of the stand-in server (local runs and tests): the push channel that carries trip changes to
// the rider app. An embedded MQTT broker (Moquette) on localhost; the stand-in publishes each move of
// the driver on a rider's trip to that rider's topic, "user/<user_id>", as
// {"tripid": "...", "status": "..."}.
package standin;

import io.moquette.broker.Server;
import io.netty.buffer.Unpooled;
import io.netty.handler.codec.mqtt.MqttMessageBuilders;
import io.netty.handler.codec.mqtt.MqttQoS;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

import static standin.StandInServer.map;

final class Push {

    private final Server broker = new Server();

    /** Starts the broker on localhost:port; throws when the port is taken. */
    Push(int port) {
        Properties config = new Properties();
        config.setProperty("host", "127.0.0.1");
        config.setProperty("port", String.valueOf(port));
        config.setProperty("websocket_port", "disabled");
        config.setProperty("allow_anonymous", "true");
        config.setProperty("persistence_enabled", "false");
        config.setProperty("telemetry_enabled", "false");
        config.setProperty("netty.epoll", "false");
        try {
            broker.startServer(config);
        } catch (IOException | RuntimeException e) {
            broker.stopServer();
            throw new UncheckedIOException("cannot start the MQTT broker on port " + port, e instanceof IOException io ? io : new IOException(e));
        }
    }

    /** Tells the rider that one of their trips is now in this state. */
    void tripChanged(Accounts.User rider, String tripid, String status) {
        byte[] body = StandInServer.GSON.toJson(map("tripid", tripid, "status", status)).getBytes(StandardCharsets.UTF_8);
        broker.internalPublish(MqttMessageBuilders.publish().topicName("user/" + rider.user_id).qos(MqttQoS.AT_LEAST_ONCE)
                .retained(false).payload(Unpooled.copiedBuffer(body)).build(), "stand-in");
    }

    void stop() {
        broker.stopServer();
    }
}
