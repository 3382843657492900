package astro.iq;

import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

/**
 * Read-only view shared by CarouselCard and its Builder, so either can be read without building.
 */
public interface CarouselCardOrBuilder extends
        MessageLiteOrBuilder {

  /**
   * <code>repeated .astro.iq.CarouselCard.Item item = 1;</code>
   */
  List<CarouselCard.Item>
      getItemList();
  /**
   * <code>repeated .astro.iq.CarouselCard.Item item = 1;</code>
   */
  CarouselCard.Item getItem(int index);
  /**
   * <code>repeated .astro.iq.CarouselCard.Item item = 1;</code>
   */
  int getItemCount();
}
