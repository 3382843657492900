package astro.iq;

import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

/**
 * Read access shared by Preferences and its Builder, so either can be passed where only reads are
 * needed.
 */
public interface PreferencesOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * <code>repeated .astro.iq.Preferences.Feature feature = 1;</code>
   */
  List<Preferences.Feature> 
      getFeatureList();
  /**
   * <code>repeated .astro.iq.Preferences.Feature feature = 1;</code>
   */
  Preferences.Feature getFeature(int index);
  /**
   * <code>repeated .astro.iq.Preferences.Feature feature = 1;</code>
   */
  int getFeatureCount();
}
